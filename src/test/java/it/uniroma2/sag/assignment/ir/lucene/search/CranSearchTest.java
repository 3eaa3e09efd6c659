/*
 * Builds both indexes once, then runs each search's main with a query and a hit limit and reads
 * back the IDs it prints to standard output, sorted.
 */
package it.uniroma2.sag.assignment.ir.lucene.search;

import static org.junit.Assert.assertEquals;

import it.uniroma2.sag.assignment.ir.lucene.index.SimpleCranIndexer;
import it.uniroma2.sag.assignment.ir.lucene.index.WhiteSpaceCranIndexer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Indexes the shipped sample with both indexers, then runs each search from the project's root
 * and reads the IDs it prints.
 */
public class CranSearchTest 
{
	/**
	 * Matches the shape of each search's static main, so either can be passed as a method
	 * reference.
	 */
	private interface Program
	{
		void main(String[] args) throws Exception;
	}

	@BeforeClass
	public static void buildIndexes() throws Exception
	{
		SimpleCranIndexer.main(new String[0]);
		WhiteSpaceCranIndexer.main(new String[0]);
	}

	@Test
	public void simpleSearchMatchesStemsAndAnyCaseUpToN() throws Exception
	{
		assertEquals(Arrays.asList("1", "2"), printedIds(SimpleCranSearch::main, "flows", 10));
		assertEquals(Arrays.asList("3", "4"), printedIds(SimpleCranSearch::main, "Mach", 10));
		// With a limit of 1 only the count is checked, since the test does not fix which of 1 and
		// 2 ranks first.
		assertEquals(1, printedIds(SimpleCranSearch::main, "flows", 1).size());
	}

	@Test
	public void whitespaceSearchMatchesOnlyTheExactTerm() throws Exception
	{
		assertEquals(Arrays.asList("2"), printedIds(WhitespaceCranSearch::main, "flows", 10));
		assertEquals(Arrays.asList("3"), printedIds(WhitespaceCranSearch::main, "Mach", 10));
	}

	@Test
	public void titleIsSearchedOnlyWhenNamed() throws Exception
	{
		assertEquals(Collections.emptyList(), printedIds(SimpleCranSearch::main, "hypersonic", 10));
		assertEquals(Arrays.asList("4"), printedIds(SimpleCranSearch::main, "title:hypersonic", 10));
	}

	private static List<String> printedIds(Program search, String query, int n) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try 
		{
			search.main(new String[] { query, String.valueOf(n) });
		} 
		finally 
		{
			// Restored in finally so that a failing search does not leave later tests printing
			// into the buffer.
			System.setOut(out);
		}
		String text = printed.toString().trim();
		// Empty output must give an empty list, because splitting an empty string yields one empty
		// token; sorting makes the check independent of rank order.
		List<String> ids = text.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(text.split("\\s+"));
		Collections.sort(ids);
		return ids;
	}
}
