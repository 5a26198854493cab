/*
 * Checked exception carrying only a message, thrown when decoding fails.
 */
package com.ixtezo.util.codec;

public class DecoderException extends Exception {
	private static final long serialVersionUID = -8524444543640582985L;

	public DecoderException(String message) {
		super(message);
	}
}
