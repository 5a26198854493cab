/*
 * Keeps one cached client for each of three kinds (order, login and order-verification) in static
 * fields, and hands back the same instance while the arguments stay the same. Each getter packs
 * its arguments into a list and compares it element by element with the list saved when that kind
 * was last built. On any difference it builds a new client and replaces both the cached instance
 * and the saved list. All getters are static synchronized, so they lock on the class, and building
 * a client and saving its list happen together for concurrent callers.
 */
package com.ixtezo.factory;

import com.ixtezo.DefaultSosoauthClient;
import com.ixtezo.DefaultIxtezoClient;
import com.ixtezo.DefaultSosoverifClient;
import com.ixtezo.IxtezoClient;

import java.util.Arrays;
import java.util.List;

public class IxtezoAPIClientFactory {
	/**
	 * The single order client shared by all four getIxtezoClient overloads. A call with different
	 * arguments replaces it for every later caller, and earlier callers keep their old instance.
	 */
	private static IxtezoClient client;
	private static IxtezoClient authClient;
	private static IxtezoClient verifClient;
	// 创建各客户端所用的参数，参数不同时重新创建客户端
	private static List<Object> clientArgs;
	/**
	 * Saved argument lists for the login and verification clients. They start null, so the first
	 * call to each getter never matches and always builds a client.
	 */
	private static List<Object> authClientArgs;
	private static List<Object> verifClientArgs;
	
	/**
	 * 初始化订单请求客户端
	 * @param busiCode 商户编号
	 * @param privateKey 商户密钥
	 * @param serviceUrl 服务网关地址
	 * @return
	 */
	public static synchronized IxtezoClient getIxtezoClient(String busiCode,String privateKey,String serviceUrl){
		
		// The list fills the encrypt slot with null and the isPC slot with true. A later call to
		// the isPC overload with isPC=true and the same other values therefore matches and reuses
		// this client.
		List<Object> args=Arrays.<Object>asList(busiCode,privateKey,serviceUrl,null,true);
		// List.equals compares element by element and accepts null elements. Identical credentials
		// and URL keep the existing client. Changing any one value, including just the encrypt
		// string or the isPC flag, rebuilds it.
		if(!args.equals(clientArgs)){
			client=new DefaultIxtezoClient(serviceUrl, busiCode, privateKey);
			clientArgs=args;
		}
		return client;
	}

	public static synchronized IxtezoClient getIxtezoClient(String busiCode,String privateKey,String serviceUrl,boolean isPC){
		
		List<Object> args=Arrays.<Object>asList(busiCode,privateKey,serviceUrl,null,isPC);
		if(!args.equals(clientArgs)){
			client=new DefaultIxtezoClient(serviceUrl, busiCode, privateKey,isPC);
			clientArgs=args;
		}
		return client;
	}
	/**
	 * 初始化订单请求客户端，支持对敏感信息的加密和解密操作
	 * @param busiCode
	 * @param privateKey
	 * @param serviceUrl
	 * @param encrypt
	 * @return
	 */
	public static synchronized IxtezoClient getIxtezoClient(String busiCode,String privateKey,String serviceUrl,String encrypt){
		
		// An encrypt of null with true gives the same list as the three-argument overload, so the
		// two overloads share one cached client.
		List<Object> args=Arrays.<Object>asList(busiCode,privateKey,serviceUrl,encrypt,true);
		if(!args.equals(clientArgs)){
			client=new DefaultIxtezoClient(serviceUrl, busiCode, privateKey, encrypt);
			clientArgs=args;
		}
		return client;
	}
	public static synchronized IxtezoClient getIxtezoClient(String busiCode,String privateKey,String serviceUrl,String encrypt,boolean isPC){
		
		List<Object> args=Arrays.<Object>asList(busiCode,privateKey,serviceUrl,encrypt,isPC);
		if(!args.equals(clientArgs)){
			client=new DefaultIxtezoClient(serviceUrl, busiCode, privateKey, encrypt,isPC);
			clientArgs=args;
		}
		return client;
	}
	/**
	 * 初始化登录请求客户端，该客户端不需要提供网关地址外的其他参数
	 * @param serviceUrl
	 * @return
	 */
	public static synchronized IxtezoClient getSosoauthClient(String serviceUrl){
		
		// The login client's key is only the URL plus the flag. Passing true here equals calling
		// the isPC overload with true.
		List<Object> args=Arrays.<Object>asList(serviceUrl,true);
		if(!args.equals(authClientArgs)){
			authClient=new DefaultSosoauthClient(serviceUrl);
			authClientArgs=args;
		}
		return authClient;
	}
	public static synchronized IxtezoClient getSosoauthClient(String serviceUrl,boolean isPC){
		
		List<Object> args=Arrays.<Object>asList(serviceUrl,isPC);
		if(!args.equals(authClientArgs)){
			authClient=new DefaultSosoauthClient(serviceUrl,isPC);
			authClientArgs=args;
		}
		return authClient;
	}
	/**
	 * 初始化订单验证请求客户端
	 * @param busiCode
	 * @param privateKey
	 * @param serviceUrl
	 * @return
	 */
	public static synchronized IxtezoClient getSosoverifClient(String busiCode,String privateKey,String serviceUrl){
		
		// Has four slots with no encrypt slot, so it never shares its saved list with the order
		// client's five-slot lists.
		List<Object> args=Arrays.<Object>asList(busiCode,privateKey,serviceUrl,true);
		if(!args.equals(verifClientArgs)){
			verifClient=new DefaultSosoverifClient(serviceUrl,busiCode,privateKey);
			verifClientArgs=args;
		}
		return verifClient;
	}
	public static synchronized IxtezoClient getSosoverifClient(String busiCode,String privateKey,String serviceUrl,boolean isPC){
		
		List<Object> args=Arrays.<Object>asList(busiCode,privateKey,serviceUrl,isPC);
		if(!args.equals(verifClientArgs)){
			verifClient=new DefaultSosoverifClient(serviceUrl,busiCode,privateKey,isPC);
			verifClientArgs=args;
		}
		return verifClient;
	}
}
