/*
 * Declares what every request type must provide: its API method name, text and URL parameter maps,
 * version, terminal and product settings, a business-content string, a JSON form and HTTP method,
 * with T naming the response type.
 */
package com.ixtezo;

import java.util.Map;

public interface IxtezoRequest<T extends IxtezoResponse> {
	String getApiMethodName();
	Map<String, String> getTextParams();
	Map<String, String> getTextUrlParams();
	String getApiVersion();
	void setApiVersion(String apiVersion);
    String getTerminalType();
    void setTerminalType(String terminalType);
    String getTerminalInfo();
    void setTerminalInfo(String terminalInfo);
    String getProdCode();
    void setProdCode(String prodCode);
    String getNotifyUrl();
    void setNotifyUrl(String notifyUrl);
    /**
     * Ties the request to its response type T, which must extend IxtezoResponse.
     */
    Class<T> getResponseClass();
    String toJsonString();
    String getRequestHttpMethodType();
    void setBusiCode(String busiCode);
    String validatiParams();
    String getJsonRootName();
    String getBizContent();
    void setBizContent(String bizContent);
    void putOtherTextParam(String key, String value);
}
