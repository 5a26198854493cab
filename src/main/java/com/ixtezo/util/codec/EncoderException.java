/*
 * Checked exception carrying only a message, thrown when encoding fails.
 */
package com.ixtezo.util.codec;

public class EncoderException extends Exception {
	private static final long serialVersionUID = 639276068312354225L;

	public EncoderException(String message) {
		super(message);
	}
}
