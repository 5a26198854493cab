/*
 * Generic encoding contract from one object to another, failing with EncoderException.
 */
package com.ixtezo.util.codec;

public interface Encoder {
	Object encode(Object source) throws EncoderException;
}
