/*
 * Text helpers that word-wrap a string to a line length, collapse line feeds, cut text after a
 * number of lines with a trailing ellipsis, and count line feeds. cleanUpText chains them: it
 * wraps at spaces, collapses repeated line feeds, then truncates.
 */
package com.talmezo.common;

public class StringUtils
{
    public static String cleanUpText(String text, int maxLineLength, int maxLines)
    {
    	removeAllLineFeeds(text);
    	return removeExtraLines(removeExtraLineFeeds(appendLineFeedsBeforeWords(text, maxLineLength)), maxLines);
    }
    
    public static String removeExtraLineFeeds(String string)
    {
        // Collapses runs of line feeds, including CRLF pairs, into a single "\n".
        return string.replaceAll("[\\n]+","\n").replaceAll("(\\r?\\n)+", "\n");
    }
    
    public static String removeAllLineFeeds(String string)
    {
        return string.replaceAll("[\\n]+"," ").replaceAll("[\\r?\\n]+", "");
    }

    /**
     * Inserts a line feed before any character that would make a line longer than length, with no
     * regard for word boundaries; existing line feeds reset the count. With length 3, "abcdef"
     * becomes "abc\ndef".
     */
    public static String appendLineFeeds(String string, int length)
    {
        int lineLength = 0;
        for(int i = 0; i < string.length(); ++i)
        {
        	++lineLength;

        	if(string.charAt(i) == '\n')
        	{
        		lineLength = 0;
        	}
        	else 
        	if(lineLength > length)
        	{
        		string = string.substring(0, i) + "\n" + string.substring(i, string.length());
        		lineLength = 0;
            }
        }
        return string;
    }
    
    /**
     * Breaks each chunk at the last space at or before index maxLineLength and drops that space.
     * charAt(maxLineLength) is in range because this point is reached only when more than
     * maxLineLength characters remain. With maxLineLength 10, "hello world again" becomes
     * "hello\nworld\nagain".
     */
    public static String appendLineFeedsBeforeWords(String text, int maxLineLength)
    {
    	StringBuilder sb = new StringBuilder();
    	
    	String textLeft = text;
    	while (textLeft.length() > 0)
    	{
    		int lineLength = maxLineLength;
    		if (textLeft.length() <= lineLength)
    		{
    			sb.append(textLeft);
    			break;
    		}
    		
    		int j = lineLength;
    		for (; j >= 0; --j)
    		{
    			if (textLeft.charAt(j) == ' ' || j == 0)
    			{
    				// found a space
    				if (j == 0)
    				{
    					// no space found, so the word is broken at the maximum line length
    					j = lineLength;
    				}

    				sb.append(textLeft.substring(0, j));
    				sb.append("\n");
    				
    				if (j + 1 <= textLeft.length())
    					textLeft = textLeft.substring(j + 1, textLeft.length());
					break;
				}
			}
		}
    	
    	return sb.toString();
    }
    
    /**
     * Cuts at the linesToBeIncluded-th line feed and appends "...": "a\nb\nc" with 2 gives
     * "a\nb...". For a positive limit, text with fewer line feeds comes back unchanged.
     */
    public static String removeExtraLines(String string, int linesToBeIncluded)
    {
    	int lineFeedsFound = 0;
        for(int i = 0; i < string.length(); ++i)
        {
        	if(string.charAt(i) == '\n')
        	{
        		++lineFeedsFound;
        	}
        	
        	if (lineFeedsFound == linesToBeIncluded)
        	{
        		string = string.substring(0, i) + "...";
        		break;
        	}
        }
        return string;
    }

    /**
     * Counts line feeds rather than lines, so a single line with no line feed gives 0.
     */
    public static int amountOfLines(String string)
    {
    	int lines = 0;
        for(int i = 0; i < string.length(); ++i)
        {
        	if(string.charAt(i) == '\n')
        	{
        		++lines;
        	}
        }
        return lines;
    }
}
