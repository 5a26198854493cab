/*
 * Collects each reported JSON error as a "message at position" line in a buffer, which every start
 * call clears before the next input.
 */
package com.ixtezo.util.parser;

/**
 * 把JSON格式错误收集到缓冲区的监听器
 * 
 */
public class BufferErrorListener implements JSONErrorListener {

	protected StringBuffer buffer = new StringBuffer();

	@Override
	public void start(String input) {
		buffer.setLength(0);
	}

	@Override
	public void error(String message, int position) {
		buffer.append(message).append(" at ").append(position).append("\n");
	}

	@Override
	public void end() {
	}

}
