package com.ixtezo.constants;

/**
 * 服务调用的相关环境参数定义：包括网关、字符编码、签名方式等
 * 
 */
public class ServiceEnvConstants {
	// 签名编码
	public static final String SIGN_CHARSET = "utf-8";

	// 字符编码
	public static final String CHARSET = "utf-8";

	// 签名方式
	public static final String SIGN_TYPE = "MD5";

	// -----------------------------------------------------------------
	// 网关
	public  static final String IXTEZO_GATEWAY = "https://openapi.alipay.com/gateway.do";

	
	// url串应用参数为空的代替字符串
	public static final String EMPTY = "#EMPTY#";
}
