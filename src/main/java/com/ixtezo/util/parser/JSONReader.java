package com.ixtezo.util.parser;

import com.alibaba.fastjson.JSON;

/**
 * JSON读取器
 * 
 */
public class JSONReader {

	/**
	 * 读取JSON字符串
	 * 
	 * @param string JSON字符串
	 * @return JSON对象为Map，JSON数组为List
	 */
	public Object read(String string) {
		return JSON.parse(string);
	}
}
