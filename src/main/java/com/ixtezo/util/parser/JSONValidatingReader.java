/*
 * Parses the string once with a fastjson parser to validate it, reporting start, any parse error
 * and end to the listener, then lets the base reader parse it again to return the value.
 */
package com.ixtezo.util.parser;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;

/**
 * 读取前先校验JSON格式的读取器，格式错误报告给监听器
 * 
 */
public class JSONValidatingReader extends JSONReader {

	private JSONErrorListener listener;

	public JSONValidatingReader(JSONErrorListener listener) {
		this.listener = listener;
	}

	@Override
	public Object read(String string) {
		listener.start(string);
		DefaultJSONParser parser = new DefaultJSONParser(string);
		try {
			parser.parse();
			parser.close();
		} catch (JSONException e) {
			// Reports the error message with the lexer offset where parsing stopped.
			listener.error(e.getMessage(), parser.getLexer().pos());
		}
		listener.end();
		return super.read(string);
	}
}
