/*
 * Drives each order call of the client against the stub: create, page, precreate and wap orders,
 * barcode pay, refund, and an order plus a trade query through a 3DES client. The stub echoes
 * request fields into its answer, so most checks read them back from the body to show that quotes
 * and backslashes survive the round trip.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtezo.factory.IxtezoAPIClientFactory;
import com.ixtezo.request.IxtezoTradeBatchQueryRequest;
import com.ixtezo.request.IxtezoTradeCreateRequest;
import com.ixtezo.request.IxtezoTradePageRequest;
import com.ixtezo.request.IxtezoTradePrecreateRequest;
import com.ixtezo.request.IxtezoTradeRefundRequest;
import com.ixtezo.request.IxtezoTradeWapRequest;
import com.ixtezo.response.IxtezoTradeBatchQueryResponse;
import com.ixtezo.response.IxtezoTradeCreateResponse;
import com.ixtezo.response.IxtezoTradePageResponse;
import com.ixtezo.response.IxtezoTradePayResponse;
import com.ixtezo.response.IxtezoTradePrecreateResponse;
import com.ixtezo.response.IxtezoTradeRefundResponse;
import com.ixtezo.response.IxtezoTradeWapResponse;
import com.ixtezo.stub.IxtezoGatewayStub;
import com.ixtezo.vo.GoodsInfo;

import java.util.Date;

import org.junit.Test;

/**
 * 订单客户端：下单、刷卡支付、退款和3DES加密
 */
public class OrderClientTest extends GatewayTestSupport {

	@Test
	public void createOrder() throws Exception {
		IxtezoTradeCreateRequest request = createRequest("C-CREATE");
		// A quote and a backslash in the subject, and quotes in the goods name, must be escaped on
		// the way out for the echoed subject to match.
		request.setPaySubject("12\" pizza \\ cola");
		request.setGoods(new GoodsInfo("G-01", "\"hot\" pizza", "food", "1200", "pizza", "1"));
		IxtezoTradeCreateResponse response = orderClient().execute(request);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		assertEquals("C-CREATE", field(response, "ORDER_RESP", "CHARGE_CODE"));
		assertEquals("12\" pizza \\ cola", field(response, "ORDER_RESP", "PAY_SUBJECT"));
		// setAmt(1200d) comes back as the text 1200.0, the amount's decimal form; channel type 2
		// comes back as "2".
		assertEquals("1200.0", field(response, "ORDER_RESP", "AMT"));
		assertEquals("2", field(response, "ORDER_RESP", "CHANNEL_TYPE"));
	}

	@Test
	public void pageOrder() throws Exception {
		IxtezoTradePageRequest request = new IxtezoTradePageRequest();
		request.setAmt(50d);
		request.setChannelType(1);
		request.setChargeCode("C-PAGE");
		request.setPaySubject("\"Java\" \\ book");
		request.setOperid("002");
		request.setDevid("WEB");
		IxtezoTradePageResponse response = orderClient().execute(request);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		assertEquals("C-PAGE", field(response, "ORDER_RESP", "CHARGE_CODE"));
		assertEquals("\"Java\" \\ book", field(response, "ORDER_RESP", "PAY_SUBJECT"));
	}

	@Test
	public void barcodePay() throws Exception {
		// The stub stamps BEGIN_TIME while it handles the request, so it must fall between this
		// moment and the end of the call.
		long before = System.currentTimeMillis();
		IxtezoTradePayResponse response = pay(orderClient(), "C-PAY", 880d);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		assertEquals("C-PAY", response.getChargeCode());
		assertEquals(880d, response.getAmt(), 0);
		assertEquals("001", response.getOperID());
		assertEquals("POS-01", response.getDevID());
		// pay() sets no channel type, yet the response reports "0".
		assertEquals("0", response.getChannelType());
		assertTrue(response.getBeginTime().getTime() >= before);
		assertTrue(response.getBeginTime().getTime() <= System.currentTimeMillis());
	}

	@Test
	public void precreateOrder() throws Exception {
		IxtezoTradePrecreateRequest request = new IxtezoTradePrecreateRequest();
		request.setAmt(30d);
		request.setChannelType(4);
		request.setChargeCode("C-QR");
		request.setPaySubject("\"green\" tea");
		request.setOperid("003");
		request.setDevid("POS-02");
		IxtezoTradePrecreateResponse response = orderClient().execute(request);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		assertEquals("C-QR", field(response, "ORDER_RESP", "CHARGE_CODE"));
		// DEV_ID is echoed too, which shows that the device id reaches the precreate call.
		assertEquals("POS-02", field(response, "ORDER_RESP", "DEV_ID"));
		assertEquals("\"green\" tea", field(response, "ORDER_RESP", "PAY_SUBJECT"));
	}

	@Test
	public void wapOrder() throws Exception {
		IxtezoTradeWapRequest request = new IxtezoTradeWapRequest();
		request.setAmt(45d);
		request.setChannelType(3);
		request.setChargeCode("C-WAP");
		request.setPaySubject("\"cheese\" cake");
		request.setOperid("004");
		request.setDevid("H5");
		// The wap order also carries a scene and a client address; the amount 45 comes back as
		// 45.0.
		request.setSceneInfo("h5");
		request.setSpbillCreateIp("127.0.0.1");
		IxtezoTradeWapResponse response = orderClient().execute(request);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		assertEquals("C-WAP", field(response, "ORDER_RESP", "CHARGE_CODE"));
		assertEquals("45.0", field(response, "ORDER_RESP", "AMT"));
		assertEquals("\"cheese\" cake", field(response, "ORDER_RESP", "PAY_SUBJECT"));
	}

	/**
	 * A refund of 300 with its own refund number; the charge code selects the trade to refund.
	 */
	private IxtezoTradeRefundRequest refundRequest(String chargeCode) {
		IxtezoTradeRefundRequest request = new IxtezoTradeRefundRequest();
		request.setChargeCode(chargeCode);
		request.setRefundFee(300d);
		request.setOutRefundNo("R-1");
		request.setRefundSubject("returned \"broken\"");
		request.setOperid("001");
		request.setDevid("POS-01");
		return request;
	}

	@Test
	public void refund() throws Exception {
		IxtezoClient client = orderClient();
		// Pay first so that the stub has a trade under this charge code to refund.
		pay(client, "C-REFUND", 1000d);
		IxtezoTradeRefundResponse response = client.execute(refundRequest("C-REFUND"));
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		assertEquals("C-REFUND", response.getChargeCode());
		// The amount in the answer is the refund fee, 300, not the 1000 that was paid.
		assertEquals(300d, response.getAmt(), 0);
		assertEquals("R-1", response.getOutRefundNo());

		// 未知交易的退款：替身的失败结果作为响应结果返回
		response = client.execute(refundRequest("C-UNKNOWN"));
		assertEquals(IxtezoGatewayStub.NO_TRADE, response.getResult().getCode());
	}

	@Test
	public void tripleDesOrderAndQuery() throws Exception {
		// 工厂按传入的参数给出客户端，不沿用先前给出的客户端
		IxtezoAPIClientFactory.getIxtezoClient(BUSI_CODE, "another-key", stub.getUrl());
		// The stub decrypts the body and encrypts its answer with the merchant key, so success
		// shows that the client encrypts and decrypts with the same key.
		IxtezoClient client = IxtezoAPIClientFactory.getIxtezoClient(BUSI_CODE, KEY, stub.getUrl(), "3DES");
		IxtezoTradeCreateResponse created = client.execute(createRequest("C-DES"));
		assertEquals(IxtezoGatewayStub.SUCCESS, created.getResult().getCode());
		assertEquals("C-DES", field(created, "ORDER_RESP", "CHARGE_CODE"));

		IxtezoTradeBatchQueryRequest query = new IxtezoTradeBatchQueryRequest();
		// A window of one minute either side of now holds the trade just created.
		query.setBeginDate(new Date(System.currentTimeMillis() - 60000));
		query.setEndDate(new Date(System.currentTimeMillis() + 60000));
		query.setPageNum(1);
		query.setPageSize(10);
		IxtezoTradeBatchQueryResponse queried = client.execute(query);
		assertEquals(IxtezoGatewayStub.SUCCESS, queried.getResult().getCode());
		// The new stub holds only this test's trade, so that trade is the first entry.
		assertEquals("C-DES", queried.getTradeInfos().get(0).getChargeCode());
	}
}
