/*
 * Parses the first file of the split sample collection into a Lucene document and checks each
 * stored field, with the path taken relative to the project root the tests run from.
 */
package it.uniroma2.sag.assignment.ir.lucene.cranfield;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.document.Document;
import org.junit.Test;

public class CranDocumentTest 
{
	@Test
	public void titleRunsFromTToAAndTextFromW() throws IOException
	{
		File file = new File("resources/cranfield_collection_splitted/1");
		Document doc = CranDocument.Document(file);
		assertEquals(file.getPath(), doc.get("path"));
		// The ID is the file's name, which the indexer test also relies on.
		assertEquals("1", doc.get("ID"));
		assertEquals("laminar flow past a heated flat plate . ", doc.get("title"));
		// The .A and .B lines are in neither field.
		assertEquals("the boundary layer of a laminar flow is computed for a flat plate "
				+ "whose wall temperature rises along the chord .  the heat transfer "
				+ "grows with the distance from the leading edge . ", doc.get("text"));
	}
}
