/*
 * Feeds one sentence through the analyzer's token stream and collects every term it yields, so
 * that a single assertion checks lowercasing, stop-word removal and stemming together.
 */
package it.uniroma2.sag.assignment.ir.lucene.analyzer;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.junit.Test;

public class SimpleCranfieldAnalyzerTest 
{
	@Test
	public void lowercasesThenDropsStopWordsThenStems() throws IOException
	{
		TokenStream stream = new SimpleCranfieldAnalyzer().tokenStream("text", new StringReader("The Shock flows on a Wedge"));
		CharTermAttribute term = stream.addAttribute(CharTermAttribute.class);
		List<String> terms = new ArrayList<String>();
		// The stream must be reset before the first incrementToken, and the term attribute added
		// above is refilled in place for each token.
		stream.reset();
		while (stream.incrementToken())
			terms.add(term.toString());
		stream.close();
		assertEquals(Arrays.asList("shock", "flow", "wedg"), terms);
	}
}
