/*
 * Issues verify codes through the stub, checks them, cancels one and lists the results by device.
 * The goods name and device code hold quotes and a backslash, so escaping is tested on each call
 * that sends them.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.ixtezo.request.SosoverifyBatchQueryRequest;
import com.ixtezo.request.SosoverifyCancelRequest;
import com.ixtezo.request.SosoverifyCheckRequest;
import com.ixtezo.request.SosoverifyGetRequest;
import com.ixtezo.response.SosoverifyBatchQueryResponse;
import com.ixtezo.response.SosoverifyCheckResponse;
import com.ixtezo.response.SosoverifyGetResponse;
import com.ixtezo.stub.IxtezoGatewayStub;
import com.ixtezo.vo.VerifyBusiCodes;
import com.ixtezo.vo.VerifyGoodsInfo;
import com.ixtezo.vo.VerifyResults;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 验证码客户端：获取、验证、撤销和查询验证结果
 */
public class VerifyClientTest extends GatewayTestSupport {

	private static final String GOODS_NAME = "\"flat\" white \\ oat";
	private static final String DEVICE_CODE = "POS \"01\"";

	/**
	 * Issues a code for one goods line, usable three times in all, and returns it. The get answer
	 * has no root object, so the code is read from the top level of the raw body.
	 */
	private String issue(String tradeCode) throws Exception {
		SosoverifyGetRequest request = new SosoverifyGetRequest();
		request.setTradeCode(tradeCode);
		request.setGoodsName(GOODS_NAME);
		request.setGoodsCode("G-01");
		request.setGoodsCount(2);
		request.setGoodsSrc("shop");
		request.setTotalVerifyNumber(3);
		VerifyBusiCodes busiCodes = new VerifyBusiCodes();
		busiCodes.setBusiCode(BUSI_CODE);
		busiCodes.setVerifyNumber(3);
		request.setVerifyBusiCodes(busiCodes);
		SosoverifyGetResponse response = verifClient().execute(request);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		return JSON.parseObject(response.getBody()).getString("verifyCode");
	}

	private SosoverifyCheckResponse check(String verifyCode) throws Exception {
		SosoverifyCheckRequest request = new SosoverifyCheckRequest();
		request.setVerifyCode(verifyCode);
		request.setDeviceCode(DEVICE_CODE);
		// Each call to check uses the code once and records a result for DEVICE_CODE.
		request.setImmedyConfirm("1");
		return verifClient().execute(request);
	}

	@Test
	public void issueVerifyCode() throws Exception {
		String verifyCode = issue("T-GET");
		assertTrue(verifyCode != null && !verifyCode.isEmpty());
	}

	@Test
	public void checkVerifyCode() throws Exception {
		String verifyCode = issue("T-CHECK");
		SosoverifyCheckResponse response = check(verifyCode);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		VerifyGoodsInfo goods = response.getGoodsInfo();
		assertEquals("T-CHECK", goods.getTradeCode());
		assertEquals(GOODS_NAME, goods.getGoodsName());
		assertEquals(Integer.valueOf(2), goods.getGoodsCount());
		// The first check counts one use and the second makes it two; a code issued for three uses
		// stays valid until the third.
		assertEquals(Integer.valueOf(1), goods.getUsedTime());
		assertEquals(Integer.valueOf(2), check(verifyCode).getGoodsInfo().getUsedTime());
	}

	@Test
	public void cancelVerifyCode() throws Exception {
		// The trade code has quotes too; cancel must send the same trade code that the code was
		// issued under.
		String verifyCode = issue("T \"CANCEL\"");
		SosoverifyCancelRequest request = new SosoverifyCancelRequest();
		request.setVerifyCode(verifyCode);
		request.setTradeCode("T \"CANCEL\"");
		assertEquals(IxtezoGatewayStub.SUCCESS, verifClient().execute(request).getResult().getCode());
		// After cancelling, the code is no longer valid and check returns NO_VERIFY_CODE as its
		// result.
		assertEquals(IxtezoGatewayStub.NO_VERIFY_CODE, check(verifyCode).getResult().getCode());
	}

	@Test
	public void listVerifyResults() throws Exception {
		String first = issue("T-1");
		String second = issue("T-2");
		check(first);
		// Two codes are checked on the same device; the serial of the second check is kept to
		// match against the listing.
		String serial = check(second).getGoodsInfo().getVerifySerial();

		SosoverifyBatchQueryRequest request = new SosoverifyBatchQueryRequest();
		request.setDevicCode(DEVICE_CODE);
		request.setBeginVerDate(new Date(System.currentTimeMillis() - 60000));
		request.setEndVerDate(new Date(System.currentTimeMillis() + 60000));
		// Page 2 of size 1 picks the second result, since results are listed in the order they
		// were checked.
		request.setPageNo(2);
		request.setPageSize(1);
		SosoverifyBatchQueryResponse response = verifClient().execute(request);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		List<VerifyResults> results = response.getVerifyResults();
		assertEquals(1, results.size());
		assertEquals(second, results.get(0).getVerifyCode());
		assertEquals(serial, results.get(0).getVerifySerial());
		assertEquals("T-2", results.get(0).getTradeInfo().getTradeCode());
	}
}
