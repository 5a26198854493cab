package com.ixtezo.util.parser;

public interface JSONErrorListener {
	
	void start(String paramString);
	
	void error(String paramString, int paramInt);
	
	void end();
	
}
