package com.ixtezo.util;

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
}
