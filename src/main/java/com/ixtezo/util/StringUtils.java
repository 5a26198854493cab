package com.ixtezo.util;

import com.alibaba.fastjson.JSON;

/**
 * 字符串工具类
 * 
 */
public class StringUtils {

	/**
	 * 检查字符串是否为空
	 * 
	 * @param value 待检查的字符串
	 * @return null或长度为0时返回true
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	/**
	 * 转义JSON字符串值中的引号、反斜杠和控制字符
	 * 
	 * @param value 待转义的值
	 * @return 转义后的字符串，不含两端的引号；null时返回空字符串
	 */
	public static String escapeJson(Object value) {
		String json = JSON.toJSONString(value == null ? "" : String.valueOf(value));
		// Strips the two quotes fastjson puts around a string, so a"b gives a\"b; null gives an
		// empty string.
		return json.substring(1, json.length() - 1);
	}
}
