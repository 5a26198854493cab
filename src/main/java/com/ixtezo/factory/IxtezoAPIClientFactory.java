package com.ixtezo.factory;

import com.ixtezo.DefaultSosoauthClient;
import com.ixtezo.DefaultIxtezoClient;
import com.ixtezo.DefaultSosoverifClient;
import com.ixtezo.IxtezoClient;

public class IxtezoAPIClientFactory {
	private static IxtezoClient client;
	private static IxtezoClient authClient;
	private static IxtezoClient verifClient;
	
	/**
	 * 初始化订单请求客户端
	 * @param busiCode 商户编号
	 * @param privateKye 商户密钥
	 * @param serviceUrl 服务网关地址
	 * @return
	 */
	public static IxtezoClient getIxtezoClient(String busiCode,String privateKye,String serviceUrl){
		
		if(client==null){
			client=new DefaultIxtezoClient(serviceUrl, busiCode, privateKye);
		}
		return client;
	}

	public static IxtezoClient getIxtezoClient(String busiCode,String privateKye,String serviceUrl,boolean isPC){
		
		if(client==null){
			client=new DefaultIxtezoClient(serviceUrl, busiCode, privateKye,isPC);
		}
		return client;
	}
	/**
	 * 初始化订单请求客户端，支持对敏感信息的加密和解密操作
	 * @param busiCode
	 * @param privateKye
	 * @param serviceUrl
	 * @param encrypt
	 * @return
	 */
	public static IxtezoClient getIxtezoClient(String busiCode,String privateKye,String serviceUrl,String encrypt){
		
		if(client==null){
			client=new DefaultIxtezoClient(serviceUrl, busiCode, privateKye, encrypt);
		}
		return client;
	}
	public static IxtezoClient getIxtezoClient(String busiCode,String privateKye,String serviceUrl,String encrypt,boolean isPC){
		
		if(client==null){
			client=new DefaultIxtezoClient(serviceUrl, busiCode, privateKye, encrypt,isPC);
		}
		return client;
	}
	/**
	 * 初始化登录请求客户端，该客户端不需要提供网关地址外的其他参数
	 * @param serviceUrl
	 * @return
	 */
	public static IxtezoClient getSosoauthClient(String serviceUrl){
		
		if(authClient==null){
			authClient=new DefaultSosoauthClient(serviceUrl);
		}
		return authClient;
	}
	public static IxtezoClient getSosoauthClient(String serviceUrl,boolean isPC){
		
		if(authClient==null){
			authClient=new DefaultSosoauthClient(serviceUrl,isPC);
		}
		return authClient;
	}
	/**
	 * 初始化订单验证请求客户端
	 * @param busiCode
	 * @param privateKye
	 * @param serviceUrl
	 * @return
	 */
	public static IxtezoClient getSosoverifClient(String busiCode,String privateKye,String serviceUrl){
		
		if(verifClient==null){
			verifClient=new DefaultSosoverifClient(serviceUrl,busiCode,privateKye);
		}
		return verifClient;
	}
	public static IxtezoClient getSosoverifClient(String busiCode,String privateKye,String serviceUrl,boolean isPC){
		
		if(verifClient==null){
			verifClient=new DefaultSosoverifClient(serviceUrl,busiCode,privateKye,isPC);
		}
		return verifClient;
	}
}
