package com.ixtezo;

import com.ixtezo.excption.IxtezoApiException;

public interface Converter {

    /**
     * 把响应结果中的字符串 转换成 实体对象
     * 
     * @param body 响应结果中 的 body 中的字符串
     * @param request 终端请求对象
     * @return 根据 body对应的字符串 返回 对应的 实体对象
     * @throws IxtezoApiException
     */
    <T extends IxtezoResponse> T toResponse(String body, IxtezoRequest<T> request) throws IxtezoApiException;

    /**
     * 获取签名原始字符串和签名
     * 
     * @param request 请求对象
     * @param response 响应对象
     * @return 签名对象
     * @throws IxtezoApiException
     */
    SignItem getSignItem(IxtezoRequest<?> request, IxtezoResponse response) throws IxtezoApiException;
}
