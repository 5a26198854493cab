/*
 * Adapts a JSON converter to the parser interface: parse and getSignItem each build a new
 * JsonConverter and delegate to it. The class passed to the constructor is stored and returned by
 * getResponseClass but is not used in parsing.
 */
package com.ixtezo.util.parser;

import com.ixtezo.Converter;
import com.ixtezo.SignItem;
import com.ixtezo.IxtezoParser;
import com.ixtezo.IxtezoRequest;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.excption.IxtezoApiException;

public class ObjectJsonParser<T extends IxtezoResponse> implements IxtezoParser<T> {
	
	/**
	 * parse does not read this field; the converter gets the request instead.
	 */
	private Class<T> clazz;
	
	public ObjectJsonParser(Class<T> clazz){
		this.clazz = clazz;
	}
	
	@Override
	public T parse(String rsp, IxtezoRequest<T> request) throws IxtezoApiException {
		Converter converter = new JsonConverter();
		return converter.toResponse(rsp, request);
	}

	@Override
	public Class<T> getResponseClass() {
		return clazz;
	}

	@Override
	public SignItem getSignItem(IxtezoRequest<?> request, IxtezoResponse response) throws IxtezoApiException {
		Converter converter = new JsonConverter();
		return converter.getSignItem(request, response);
	}

}
