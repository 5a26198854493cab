/*
 * Checked exception for failed interface calls, built from a code and message or by wrapping a
 * cause.
 */
package com.ixtezo.excption;

/**
 * 接口调用异常
 * 
 */
public class IxtezoApiException extends Exception {

	private static final long serialVersionUID = -238091758285157331L;

	/**
	 * @param errCode 错误代码
	 * @param errMsg 错误信息
	 */
	public IxtezoApiException(String errCode, String errMsg) {
		// Message joins code and text, e.g. E01 and timeout give E01:timeout.
		super(errCode + ":" + errMsg);
	}

	public IxtezoApiException(Throwable cause) {
		super(cause);
	}
}
