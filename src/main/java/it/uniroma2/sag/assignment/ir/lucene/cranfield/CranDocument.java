package it.uniroma2.sag.assignment.ir.lucene.cranfield;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;

/**
 * Read a Cranfield file and create a Lucene Document with fields path, ID, title and text according to Cranfield document type (e.g., .I, .T, .A, .B, .W, etc.)
 * @see Document
 *
 */
public class CranDocument 
{

	/**
	 * Read the input file and create a Lucene Document with fields path, ID, title and text.
	 * @param file the input file to index
	 * @return the Lucene Document of the input file
	 * @throws FileNotFoundException
	 */
	public static Document Document(File file) throws FileNotFoundException 
	{
	    Document doc = new Document();
	    // path of the file (the Cranfield collection has one document per file)
	    doc.add(new Field("path", file.getPath(), Field.Store.YES, Field.Index.NOT_ANALYZED));
	 
	    // ID, equal to the name of the file, is stored and indexed without analysis
	    doc.add(new Field("ID", file.getName(), Field.Store.YES, Field.Index.NOT_ANALYZED));
	  	  
	    // Reader object
	    BufferedReader reader = new BufferedReader(new FileReader(file));
	    // String that collects the lines of the current section (title, then text)
	    String sectionText = "";
	    String line = "";
	    // Nothing is buffered until a .T or .W line, so lines before .T are ignored.
	    boolean bufferText = false;
	    try 
	    {
	    	while ((line = reader.readLine()) != null) 
	    	{
	    		// Check the document tags: the .T section goes into the title field and the .W section into the text field;
	    		// the .A and .B sections are skipped
	    		if (line.startsWith(".T")) 
	    		{
	    			bufferText = true;
	    			continue;
	    		}
	    		if (line.startsWith(".A")) 
	    		{
	    			// The title field is added only on a .A line. The buffer is then cleared so
	    			// the .W text starts empty, and author lines are not buffered.
	    			doc.add(new Field("title", sectionText, Field.Store.YES, Field.Index.ANALYZED));
	    			sectionText = "";
	    			bufferText = false;
	    			continue;
	    		}
	    		if (line.startsWith(".B")) 
	    		{
	    			bufferText = false;
	    			continue;
	    		}
	    		if (line.startsWith(".W")) 
	    		{
	    			bufferText = true;
	    			continue;
	    		}
	    		// Each line gets a trailing space, so the lines "a" and "b" become "a b ".
	    		if (bufferText)
	    			sectionText = sectionText.concat(line + " ");    			    		
	    	}
	    } 
	    catch (Exception e) 
	    {
	    	doc.add(new Field("text", sectionText, Field.Store.YES, Field.Index.ANALYZED));
	    	sectionText = "";
	    }
	    finally
	    {
	    	try {
		    	reader.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
	    }
	    // Everything buffered since the last .A becomes the text field, normally the .W section up
	    // to the end of the file.
	    doc.add(new Field("text", sectionText, Field.Store.YES, Field.Index.ANALYZED));
	 
	    return doc;
  }
}
