/*
 * Collects business codes and a verification count and writes them as a JSON object with a string
 * array and a number. setBusiCode appends to a lazily created list, so repeated calls accumulate
 * codes, duplicates included.
 */
package com.ixtezo.vo;

import com.ixtezo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VerifyBusiCodes {

	private List<String> busiCodes;

	private Integer verifyNumber;

	public List<String> getBusiCodes() {
		return busiCodes;
	}

	public void setBusiCodes(List<String> busiCodes) {
		this.busiCodes = busiCodes;
	}

	public void setBusiCode(String... busiCode) {
		if (busiCodes == null) {
			busiCodes = new ArrayList<String>();
		}
		for (String code : busiCode) {
			busiCodes.add(code);
		}
	}

	public Integer getVerifyNumber() {
		return verifyNumber;
	}

	public void setVerifyNumber(Integer verifyNumber) {
		this.verifyNumber = verifyNumber;
	}

	public String toJsonString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("\"busiCodes\":[");
		// busiCodes must be set or added before this call, since a null list throws
		// NullPointerException at size(). Example: codes a and b with count 3 give
		// {"busiCodes":["a","b"],"verifyNumber":3}.
		for (int i = 0; i < busiCodes.size(); i++) {
			sb.append("\"" + StringUtils.escapeJson(busiCodes.get(i)) + "\"");
			if(i == busiCodes.size() - 1){
				sb.append("]");
			} else {
				sb.append(",");
			}
		}
		// an empty list never reaches the closing bracket inside the loop
		if (busiCodes.isEmpty()) {
			sb.append("]");
		}
		// A null verifyNumber is written as the bare word null, which is still valid JSON.
		sb.append(",\"verifyNumber\":").append(verifyNumber);
		sb.append("}");
		return sb.toString();
	}
}
