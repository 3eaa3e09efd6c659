package it.uniroma2.sag.assignment.ir.lucene.search;

import it.uniroma2.sag.assignment.ir.lucene.analyzer.SimpleCranfieldAnalyzer;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TopScoreDocCollector;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.SimpleFSDirectory;
import org.apache.lucene.util.Version;

/**
 * Implements a searcher for {@link SimpleCranfieldAnalyzer}
 *
 */
public class SimpleCranSearch 
{

	/**
	 * Implements a searcher for {@link SimpleCranfieldAnalyzer}
	 * @param args Use: input_query max_number_of_results
	 * @throws ParseException 
	 * @throws IOException 
	 */
	public static void main(String[] args) throws IOException, ParseException
	{
		if (args.length != 2) 
		{
		 System.err.println("Usage: input_query max_number_of_results");
		 System.exit(0);
		}

		// Wrapping the query in text:( ) sends every unprefixed term to the text field, so title
		// is searched only when named.
		String queryString = "text:(" + args[0] + ")";
		// A non-numeric count throws NumberFormatException.
		int nResults = Integer.valueOf(args[1]);

		SimpleCranfieldAnalyzer analyzer = new SimpleCranfieldAnalyzer();
		// Must match the analyzer SimpleCranIndexer used, because only query terms that are
		// lowercased and stemmed the same way match the indexed terms.
		QueryParser queryParser = new QueryParser(Version.LUCENE_36, "text", analyzer);
		Query query = queryParser.parse(queryString);
		
		Directory indexDirectory = new SimpleFSDirectory(new File("resources/simple_cranindex"));	
		IndexReader indexReader = IndexReader.open(indexDirectory);
		IndexSearcher indexSearcher = new IndexSearcher(indexReader);
		// At most nResults hits come back, best score first. The true flag states that documents
		// are collected in order.
		TopScoreDocCollector collector = TopScoreDocCollector.create(nResults, true);
		indexSearcher.search(query, collector);
		ScoreDoc[] hits = collector.topDocs().scoreDocs;
		
		// Print the ID of each result
		for (int i = 0; i < hits.length; i++) 
		{
			Document doc = indexSearcher.doc(hits[i].doc);
			System.out.println(doc.get("ID"));
		}
		
		indexSearcher.close(); 
		// The searcher was built on this reader, so closing it leaves the reader and directory open.
		indexReader.close();
		indexDirectory.close();
	}
}
