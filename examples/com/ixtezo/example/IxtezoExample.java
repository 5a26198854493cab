/*
 * Runs one end-to-end pass against a gateway: it logs in, pays, queries recent trades, refunds
 * part of the payment, then requests a verify code and checks it. Three clients share the server
 * URL. The login client is built without the merchant code or key, while the trade and verify
 * clients use both. The generated charge code links the pay, refund and verify-code steps, and the
 * verify code read from one response feeds the check that follows. Each step prints its result
 * code and info.
 */
package com.ixtezo.example;

import com.alibaba.fastjson.JSON;
import com.ixtezo.IxtezoClient;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.factory.IxtezoAPIClientFactory;
import com.ixtezo.request.IxtezoTradeBatchQueryRequest;
import com.ixtezo.request.IxtezoTradePayRequest;
import com.ixtezo.request.IxtezoTradeRefundRequest;
import com.ixtezo.request.SosologinRequest;
import com.ixtezo.request.SosoverifyCheckRequest;
import com.ixtezo.request.SosoverifyGetRequest;
import com.ixtezo.response.IxtezoTradeBatchQueryResponse;
import com.ixtezo.response.IxtezoTradePayResponse;
import com.ixtezo.response.IxtezoTradeRefundResponse;
import com.ixtezo.response.SosoverifyCheckResponse;
import com.ixtezo.response.SosoverifyGetResponse;
import com.ixtezo.vo.TradeInfo;
import com.ixtezo.vo.VerifyBusiCodes;

import java.util.Date;

/**
 * 示例：登录、刷卡支付、查询交易、退款、获取并验证验证码
 * 
 * 参数：网关地址 商户代码 商户密钥 用户名 密码
 */
public class IxtezoExample {

	public static void main(String[] args) throws Exception {
		// Needs five arguments in this order: server URL, merchant code, key, user name, password;
		// with fewer, the array access throws ArrayIndexOutOfBoundsException.
		String serverUrl = args[0];
		String busiCode = args[1];
		String privateKey = args[2];
		IxtezoClient client = IxtezoAPIClientFactory.getIxtezoClient(busiCode, privateKey, serverUrl);
		IxtezoClient authClient = IxtezoAPIClientFactory.getSosoauthClient(serverUrl);
		IxtezoClient verifClient = IxtezoAPIClientFactory.getSosoverifClient(busiCode, privateKey, serverUrl);

		SosologinRequest login = new SosologinRequest();
		login.setUsername(args[3]);
		login.setPassword(args[4]);
		print("login", authClient.execute(login));

		// The query window starts one minute before the payment and ends one minute after the
		// query is built, so the new charge falls inside it.
		Date begin = new Date(System.currentTimeMillis() - 60000);
		// A millisecond timestamp keeps each run's charge code distinct; the refund number and the
		// verify trade code reuse it.
		String chargeCode = "CHARGE-" + System.currentTimeMillis();
		IxtezoTradePayRequest pay = new IxtezoTradePayRequest();
		pay.setAmt(1000d);
		pay.setChargeCode(chargeCode);
		pay.setDynamicId("280000000000000001");
		pay.setPaySubject("coffee");
		pay.setOperid("001");
		pay.setDevid("POS-01");
		IxtezoTradePayResponse payResponse = client.execute(pay);
		print("pay", payResponse);
		System.out.println("  chargeCode=" + payResponse.getChargeCode() + " amt=" + payResponse.getAmt() + " operID="
				+ payResponse.getOperID() + " devID=" + payResponse.getDevID() + " beginTime=" + payResponse.getBeginTime());

		IxtezoTradeBatchQueryRequest query = new IxtezoTradeBatchQueryRequest();
		query.setBeginDate(begin);
		query.setEndDate(new Date(System.currentTimeMillis() + 60000));
		query.setPageNum(1);
		query.setPageSize(10);
		IxtezoTradeBatchQueryResponse queryResponse = client.execute(query);
		print("queryTrades", queryResponse);
		System.out.println("  chargesSize=" + queryResponse.getChargesSize());
		// The trade list can be null, so it is checked before iterating.
		if (queryResponse.getTradeInfos() != null) {
			for (TradeInfo trade : queryResponse.getTradeInfos()) {
				System.out.println("  trade " + trade.getChargeCode() + " amt=" + trade.getAmt() + " state=" + trade.getState());
			}
		}

		IxtezoTradeRefundRequest refund = new IxtezoTradeRefundRequest();
		refund.setChargeCode(chargeCode);
		// Partial refund of 300 against the 1000 charged above.
		refund.setRefundFee(300d);
		refund.setOutRefundNo("REFUND-" + chargeCode);
		refund.setRefundSubject("returned");
		refund.setOperid("001");
		refund.setDevid("POS-01");
		IxtezoTradeRefundResponse refundResponse = client.execute(refund);
		print("refund", refundResponse);
		System.out.println("  chargeCode=" + refundResponse.getChargeCode() + " amt=" + refundResponse.getAmt()
				+ " outRefundNo=" + refundResponse.getOutRefundNo());

		SosoverifyGetRequest get = new SosoverifyGetRequest();
		get.setTradeCode(chargeCode);
		get.setGoodsName("coffee");
		get.setGoodsCode("G-01");
		get.setGoodsCount(2);
		get.setGoodsSrc("shop");
		// The total verify number 2 equals the verify number of the single busi-code entry.
		get.setTotalVerifyNumber(2);
		VerifyBusiCodes busiCodes = new VerifyBusiCodes();
		busiCodes.setBusiCode(busiCode);
		busiCodes.setVerifyNumber(2);
		get.setVerifyBusiCodes(busiCodes);
		SosoverifyGetResponse getResponse = verifClient.execute(get);
		print("get", getResponse);
		// The get response declares no fields, so the code is read from the raw JSON body; if the
		// key is absent, getString returns null and the check below sends null.
		String verifyCode = JSON.parseObject(getResponse.getBody()).getString("verifyCode");
		System.out.println("  verifyCode=" + verifyCode);

		SosoverifyCheckRequest check = new SosoverifyCheckRequest();
		check.setVerifyCode(verifyCode);
		check.setDeviceCode("POS-01");
		check.setImmedyConfirm("1");
		SosoverifyCheckResponse checkResponse = verifClient.execute(check);
		print("check", checkResponse);
		// Goods info is printed only when the check response carries it.
		if (checkResponse.getGoodsInfo() != null) {
			System.out.println("  tradeCode=" + checkResponse.getGoodsInfo().getTradeCode() + " goodsName="
					+ checkResponse.getGoodsInfo().getGoodsName() + " usedTime=" + checkResponse.getGoodsInfo().getUsedTime()
					+ " verifySerial=" + checkResponse.getGoodsInfo().getVerifySerial());
		}
	}

	/**
	 * Assumes every response has a result; a null result throws NullPointerException here.
	 */
	private static void print(String name, IxtezoResponse response) {
		System.out.println(name + ": " + response.getResult().getCode() + " " + response.getResult().getInfo());
	}
}
