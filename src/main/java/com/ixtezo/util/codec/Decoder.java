/*
 * Generic decoding contract from one object to another, failing with DecoderException.
 */
package com.ixtezo.util.codec;

public interface Decoder {
	Object decode(Object source) throws DecoderException;
}
