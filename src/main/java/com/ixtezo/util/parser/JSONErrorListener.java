/*
 * Callback contract for the start of an input, each error with its position, and the end.
 */
package com.ixtezo.util.parser;

public interface JSONErrorListener {
	
	void start(String input);
	
	void error(String message, int position);
	
	void end();
	
}
