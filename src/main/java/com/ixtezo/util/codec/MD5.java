/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hexadecimal characters.
 */
package com.ixtezo.util.codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 * 
 */
public class MD5 {

	/**
	 * 计算字符串UTF-8字节的MD5值
	 * 
	 * @param text 原始字符串
	 * @return 小写十六进制的MD5值
	 */
	public static String encrypt(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff makes negative bytes print as two digits, e.g. -1 becomes ff.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}
}
