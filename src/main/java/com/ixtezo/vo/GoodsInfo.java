/*
 * Holds one goods line item whose fields fastjson maps to upper-case GOOD_ keys, and writes itself
 * back out with toJsonString. Every value, price and quantity included, is a string, and the
 * hand-built JSON quotes and escapes each one.
 */
package com.ixtezo.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.util.StringUtils;

public class GoodsInfo {

	public static final long serialVersionUID = 1L;
	
	@JSONField(name = "GOOD_ID")
	private String id;
	
	@JSONField(name = "GOOD_NAME")
	private String name;
	
	@JSONField(name = "GOOD_CLASS")
	private String classes;
	
	@JSONField(name = "GOOD_PRICE")
	private String price;
	
	@JSONField(name = "GOOD_SUBJECT")
	private String subject;
	
	@JSONField(name = "GOOD_QUANTITY")
	private String quantity;
	
	/**
	 * Has no JSONField name, so fastjson binds it by its property name, while toJsonString writes
	 * it under GOOD_SHOWURL.
	 */
	private String showurl;
	
	/**
	 * The no-argument constructor lets reflective binders such as fastjson create an empty
	 * instance before filling it.
	 */
	public GoodsInfo(){
		
	}
	
	public GoodsInfo(String id, String name, String classes, String price,
			String subject, String quantity) {
		// Delegates with an empty show URL, so objects from this constructor never hold null
		// there.
		this(id, name, classes, price,
				subject, quantity, "");
	}

	public GoodsInfo(String id, String name, String classes, String price,
			String subject, String quantity, String showurl) {
		this.id = id;
		this.name = name;
		this.classes = classes;
		this.price = price;
		this.subject = subject;
		this.quantity = quantity;
		this.showurl = showurl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClasses() {
		return classes;
	}

	public void setClasses(String classes) {
		this.classes = classes;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getShowurl() {
		return showurl;
	}

	public void setShowurl(String showurl) {
		this.showurl = showurl;
	}
	
	/**
	 * Builds the JSON by hand in a fixed key order, passing each value through
	 * StringUtils.escapeJson and quoting it. Example: price 100 and quantity 2 come out as
	 * "GOOD_PRICE":"100" and "GOOD_QUANTITY":"2", strings rather than numbers.
	 */
	public String toJsonString(){
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("\"GOOD_SUBJECT\":\"").append(StringUtils.escapeJson(subject)).append("\",");
		sb.append("\"GOOD_PRICE\":\"").append(StringUtils.escapeJson(price)).append("\",");
		sb.append("\"GOOD_ID\":\"").append(StringUtils.escapeJson(id)).append("\",");
		sb.append("\"GOOD_SHOWURL\":\"").append(StringUtils.escapeJson(showurl)).append("\",");
		sb.append("\"GOOD_NAME\":\"").append(StringUtils.escapeJson(name)).append("\",");
		sb.append("\"GOOD_QUANTITY\":\"").append(StringUtils.escapeJson(quantity)).append("\",");
		// The last pair has no trailing comma, so the object stays valid JSON.
		sb.append("\"GOOD_CLASS\":\"").append(StringUtils.escapeJson(classes)).append("\"");
		sb.append("}");
		return sb.toString();
	}
	
}
