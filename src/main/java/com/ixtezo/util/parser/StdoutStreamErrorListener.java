/*
 * Prints the buffered error text to standard output when the listener ends.
 */
package com.ixtezo.util.parser;

public class StdoutStreamErrorListener extends BufferErrorListener {
	
	@Override
	public void end() {
		System.out.print(this.buffer.toString());
	}
	
}
