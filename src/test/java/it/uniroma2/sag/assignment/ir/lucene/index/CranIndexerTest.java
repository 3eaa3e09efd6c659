/*
 * Runs each indexer's main twice over the split collection, then opens the index it wrote and
 * checks that the second run left exactly one document per collection file rather than adding
 * copies.
 */
package it.uniroma2.sag.assignment.ir.lucene.index;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.store.SimpleFSDirectory;
import org.junit.Test;

/**
 * Runs each indexer twice from the project's root, as a user does, and reads the index it wrote.
 */
public class CranIndexerTest 
{
	private static final File COLLECTION = new File("resources/cranfield_collection_splitted");

	@Test
	public void simpleIndexerRerunHoldsEachFileOnce() throws IOException
	{
		SimpleCranIndexer.main(new String[0]);
		SimpleCranIndexer.main(new String[0]);
		assertEachFileOnce("resources/simple_cranindex");
	}

	@Test
	public void whiteSpaceIndexerRerunHoldsEachFileOnce() throws IOException
	{
		WhiteSpaceCranIndexer.main(new String[0]);
		WhiteSpaceCranIndexer.main(new String[0]);
		assertEachFileOnce("resources/wa_cranindex");
	}

	private static void assertEachFileOnce(String index) throws IOException
	{
		IndexReader reader = IndexReader.open(new SimpleFSDirectory(new File(index)));
		try 
		{
			// File names double as IDs, so the directory listing gives both the expected document
			// count and each ID term; the ID is the failure message, naming the file found zero or
			// several times.
			assertEquals(COLLECTION.list().length, reader.numDocs());
			for (String id : COLLECTION.list())
				assertEquals(id, 1, reader.docFreq(new Term("ID", id)));
		} 
		finally 
		{
			reader.close();
		}
	}
}
