/*
 * Byte-array form of Encoder that signals failure with EncoderException.
 */
package com.ixtezo.util.codec;

public interface BinaryEncoder extends Encoder {
	byte[] encode(byte[] source)
			throws EncoderException;
}
