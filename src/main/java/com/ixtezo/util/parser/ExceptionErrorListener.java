/*
 * Ends validation by throwing IllegalArgumentException with any buffered error text.
 */
package com.ixtezo.util.parser;

/**
 * JSON格式错误时抛出异常的监听器
 * 
 */
public class ExceptionErrorListener extends BufferErrorListener {

	@Override
	public void end() {
		if (buffer.length() > 0) {
			throw new IllegalArgumentException(buffer.toString());
		}
	}

}
