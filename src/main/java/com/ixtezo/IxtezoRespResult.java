/*
 * Holds the outcome of one call as a result code and an info text, both plain strings; the example
 * prints both after each call.
 */
package com.ixtezo;

import java.io.Serializable;

/**
 * 返回结果：结果代码和结果信息
 * 
 */
public class IxtezoRespResult implements Serializable {

	private static final long serialVersionUID = -3925383727813451052L;

	/**
	 * 结果代码
	 */
	private String code;

	/**
	 * 结果信息
	 */
	private String info;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
