/*
 * Base of every response type; it keeps the raw response text, the request parameters that
 * produced it, and the parsed result code and info. Subclasses may add fields; one with none, such
 * as the get-verify-code response, leaves callers to read the raw body.
 */
package com.ixtezo;

import java.io.Serializable;
import java.util.Map;

/**
 * 响应对象基类
 * 
 */
public abstract class IxtezoResponse implements Serializable {

	private static final long serialVersionUID = 5014379068811962022L;

	/**
	 * 响应原始报文
	 */
	private String body;

	/**
	 * 请求参数
	 */
	private Map<String, String> params;

	/**
	 * 返回结果
	 */
	private IxtezoRespResult result;

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public IxtezoRespResult getResult() {
		return result;
	}

	public void setResult(IxtezoRespResult result) {
		this.result = result;
	}
}
