package it.uniroma2.sag.assignment.ir.lucene.analyzer;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.LowerCaseFilter;
import org.apache.lucene.analysis.PorterStemFilter;
import org.apache.lucene.analysis.StopFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.analysis.standard.StandardFilter;
import org.apache.lucene.analysis.standard.StandardTokenizer;
import org.apache.lucene.util.Version;

/**
 * Basic analyzer that apply the following:
 * <p>
 * {@link StandardTokenizer}, {@link StandardFilter}, {@link LowerCaseFilter}, {@link StopFilter}, {@link PorterStemFilter}
 * </p>
 * @see Analyzer
 *
 */
public final class SimpleCranfieldAnalyzer extends Analyzer
{
	/**
	 * @param fieldName the name of the field to analyze
	 * @param reader the reader to create the TokenStream from
	 * @return a TokenStream tokenized with {@link StandardTokenizer}, filtered with {@link StandardFilter}, {@link LowerCaseFilter}, {@link StopFilter} and {@link PorterStemFilter}
	 */
	public TokenStream tokenStream(String fieldName, Reader reader) 
	{
		// A fresh filter chain is built on every call, so the analyzer keeps no state between
		// fields.
		StandardTokenizer tokenizer = new StandardTokenizer(Version.LUCENE_36, reader);
		StandardFilter standardFilter = new StandardFilter(tokenizer);
		// Lowercasing must come before StopFilter because the stop set holds lowercase words, so
		// "The" becomes "the" and is dropped. Stemming comes last so stop words are matched in
		// their unstemmed form.
		LowerCaseFilter lowerCaseFilter = new LowerCaseFilter(standardFilter);
		StopFilter stopFilter = new StopFilter(Version.LUCENE_36, lowerCaseFilter, StandardAnalyzer.STOP_WORDS_SET);
		PorterStemFilter stemFilter = new PorterStemFilter(stopFilter);
		
		return stemFilter;
	}
}
