package com.ixtezo;

import com.ixtezo.excption.IxtezoApiException;

public interface IxtezoClient {

    /**
     * 操作方法
     * 
     * @param request 请求实体对象
     * @return 返回请求的对应的响应实体对象
     * @throws IxtezoApiException
     */
    <T extends IxtezoResponse> T execute(IxtezoRequest<T> request) throws IxtezoApiException;

    void setReadTimeout(int readTimeout);

    void setConnectTimeout(int connectTimeout);

}
