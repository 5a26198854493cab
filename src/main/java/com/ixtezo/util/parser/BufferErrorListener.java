package com.ixtezo.util.parser;

/**
 * 把JSON格式错误收集到缓冲区的监听器
 * 
 */
public class BufferErrorListener implements JSONErrorListener {

	protected StringBuffer buffer = new StringBuffer();

	@Override
	public void start(String paramString) {
		buffer.setLength(0);
	}

	@Override
	public void error(String paramString, int paramInt) {
		buffer.append(paramString).append(" at ").append(paramInt).append("\n");
	}

	@Override
	public void end() {
	}

}
