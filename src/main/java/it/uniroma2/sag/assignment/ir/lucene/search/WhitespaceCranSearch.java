package it.uniroma2.sag.assignment.ir.lucene.search;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.analysis.WhitespaceAnalyzer;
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
 * Implements a searcher for {@link WhitespaceAnalyzer}
 *
 */
public class WhitespaceCranSearch 
{

	/**
	 * Implements a searcher for {@link WhitespaceAnalyzer}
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
		int nResults = Integer.valueOf(args[1]);

		WhitespaceAnalyzer analyzer = new WhitespaceAnalyzer(Version.LUCENE_36);
		// The query is split on whitespace only, as at indexing, so case and punctuation must
		// match the indexed text exactly.
		QueryParser queryParser = new QueryParser(Version.LUCENE_36, "text", analyzer);
		Query query = queryParser.parse(queryString);
		
		Directory indexDirectory = new SimpleFSDirectory(new File("resources/wa_cranindex"));
		IndexReader indexReader = IndexReader.open(indexDirectory);
		IndexSearcher indexSearcher = new IndexSearcher(indexReader);
		// At most nResults hits return, highest score first. A non-numeric count has already
		// failed at Integer.valueOf.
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
