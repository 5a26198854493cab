/*
 * Triple-DES helpers: text is encrypted as UTF-8 bytes and returned as Base64, and decryption
 * reverses both steps with the same merchant key. Both directions go through one private routine
 * that builds the key and cipher anew on each call.
 */
package com.ixtezo.util;

import com.ixtezo.excption.IxtezoApiException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES加密解密工具类
 * 
 */
public class SosoUtils {

	private static final String ALGORITHM = "DESede/ECB/PKCS5Padding";

	/**
	 * 3DES加密
	 * 
	 * @param text 原始字符串
	 * @param key 商户密钥
	 * @return Base64编码的密文
	 */
	public static String desEncrypt(String text, String key) throws IxtezoApiException {
		// PKCS5 padding rounds the ciphertext up to a multiple of 8 bytes before Base64, e.g. 5
		// bytes of text encrypt to 8.
		byte[] data = des(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key);
		return Base64.getEncoder().encodeToString(data);
	}

	/**
	 * 3DES解密
	 * 
	 * @param text Base64编码的密文
	 * @param key 商户密钥
	 * @return 原始字符串
	 */
	public static String desDecrypt(String text, String key) throws IxtezoApiException {
		// Malformed Base64 throws IllegalArgumentException before any cipher work; a wrong key or
		// bad padding raises a security exception that is wrapped.
		byte[] data = des(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text), key);
		return new String(data, StandardCharsets.UTF_8);
	}

	/**
	 * Keys longer than 24 UTF-8 bytes are cut, so two keys sharing their first 24 bytes give the
	 * same cipher.
	 */
	private static byte[] des(int mode, byte[] data, String key) throws IxtezoApiException {
		try {
			// 取商户密钥的前24个字节，不足时补0
			byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(mode, new SecretKeySpec(keyBytes, "DESede"));
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			// Every cipher failure reaches the caller as the checked API exception, with the
			// original as its cause.
			throw new IxtezoApiException(e);
		}
	}
}
