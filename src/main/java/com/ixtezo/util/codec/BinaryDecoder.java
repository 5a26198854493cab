/*
 * Byte-array form of Decoder that signals failure with DecoderException.
 */
package com.ixtezo.util.codec;

public interface BinaryDecoder extends Decoder {
	byte[] decode(byte[] source)
			throws DecoderException;
}
