package com.ixtezo.vo;

/**
 * 资金流水
 */
public class TradeFundBill {

}
