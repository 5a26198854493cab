/*
 * String-valued map that turns each parameter value into text as it is stored, formatting dates in
 * a fixed zone and ignoring nulls.
 */
package com.ixtezo.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 以字符串保存参数值的Map
 * 
 */
public class SosoHashMap extends HashMap<String, String> {

	private static final long serialVersionUID = -1277791390393392630L;

	public SosoHashMap() {
		super();
	}

	public SosoHashMap(Map<String, String> m) {
		super(m);
	}

	/**
	 * 保存参数值，日期格式为 yyyy-MM-dd HH:mm:ss（GMT+8），值为null时不保存
	 * 
	 * @param key 参数名
	 * @param value 参数值
	 * @return 原来的值
	 */
	public String put(String key, Object value) {
		// A null value is skipped and null is returned, so an existing entry under that key stays
		// instead of being removed.
		if (value == null) {
			return null;
		}
		String strValue;
		if (value instanceof Date) {
			// A new formatter is made per call, so no formatter state is shared; e.g. midnight UTC
			// is stored as 08:00:00.
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
			strValue = df.format((Date) value);
		} else {
			strValue = value.toString();
		}
		return super.put(key, strValue);
	}
}
