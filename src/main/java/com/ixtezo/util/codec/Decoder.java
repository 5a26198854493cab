package com.ixtezo.util.codec;

public abstract interface Decoder {
	public abstract Object decode(Object paramObject) throws DecoderException;
}
