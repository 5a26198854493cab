package com.ixtezo;

import com.ixtezo.excption.IxtezoApiException;

/**
 * Turns a client's raw response string into the response type T for the given request. Clients
 * store the same string as the body after parsing.
 */
public interface IxtezoParser<T extends IxtezoResponse> {

    /**
     * 转换方法
     * 
     * @param rsp 需要被被转换的字符串
     * @param request 请求实体对象
     * @return 转换成请求响应的实体对象
     * @throws IxtezoApiException
     */
    T parse(String rsp, IxtezoRequest<T> request) throws IxtezoApiException;

    /**
     * 获取响应类型
     * 
     * @throws IxtezoApiException
     */
    Class<T> getResponseClass() throws IxtezoApiException;

    /**
     * 获取SignItem
     * 
     * @param request 请求实体对象
     * @param response 响应实体对象
     * @return 返回该响应或者请求的签名实体对象
     * @throws IxtezoApiException
     */
    SignItem getSignItem(IxtezoRequest<?> request, IxtezoResponse response) throws IxtezoApiException;

}
