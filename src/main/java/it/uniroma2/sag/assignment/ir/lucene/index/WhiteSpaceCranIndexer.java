package it.uniroma2.sag.assignment.ir.lucene.index;

import it.uniroma2.sag.assignment.ir.lucene.cranfield.CranDocument;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.analysis.WhitespaceAnalyzer;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.SimpleFSDirectory;
import org.apache.lucene.util.Version;

/**
 * Indexing the Cranfield collection represented as one document per file with {@link WhitespaceAnalyzer}
 *
 */
public class WhiteSpaceCranIndexer 
{
	/**
	 * Indexing the Cranfield collection represented as one document per file with {@link WhitespaceAnalyzer}
	 * @param args none
	 * @throws IOException 
	 */
	public static void main(String[] args) throws IOException
	{
		// Terms are split on whitespace only, with no lowercasing, so "Flow" and "flow," are
		// separate terms. WhitespaceCranSearch must use the same analyzer.
		WhitespaceAnalyzer analyzer = new WhitespaceAnalyzer(Version.LUCENE_36);
		Directory indexDirectory = new SimpleFSDirectory(new File("resources/wa_cranindex"));
		IndexWriterConfig conf = new IndexWriterConfig(Version.LUCENE_36, analyzer);
		// CREATE replaces any index already there, so each run writes the index anew.
		conf.setOpenMode(IndexWriterConfig.OpenMode.CREATE);
		
		IndexWriter indexWriter = new IndexWriter(indexDirectory, conf);
	    File dataDir = new File("resources/cranfield_collection_splitted");
	    // listFiles returns null when the directory is missing, and the loop then throws
	    // NullPointerException.
	    File[] files = dataDir.listFiles();
	    
	    for (File f : files) 
	    {
	    	indexWriter.addDocument(CranDocument.Document(f));
	    }
	    
	    indexWriter.commit();
	    indexWriter.close();
	    indexDirectory.close();
	}
}
