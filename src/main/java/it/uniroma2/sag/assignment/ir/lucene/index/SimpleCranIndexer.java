package it.uniroma2.sag.assignment.ir.lucene.index;

import it.uniroma2.sag.assignment.ir.lucene.analyzer.SimpleCranfieldAnalyzer;
import it.uniroma2.sag.assignment.ir.lucene.cranfield.CranDocument;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.SimpleFSDirectory;
import org.apache.lucene.util.Version;

/**
 * Indexing the Cranfield collection represented as one document per file with {@link SimpleCranfieldAnalyzer}
 *
 */
public class SimpleCranIndexer 
{
	/**
	 * Indexing the Cranfield collection represented as one document per file with {@link SimpleCranfieldAnalyzer}
	 * @param args none
	 * @throws IOException 
	 */
	public static void main(String[] args) throws IOException
	{
		SimpleCranfieldAnalyzer analyzer = new SimpleCranfieldAnalyzer();
		Directory indexDirectory = new SimpleFSDirectory(new File("resources/simple_cranindex"));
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
	    // Closed after the writer, which uses the directory until its close returns.
	    indexDirectory.close();
	}

}
