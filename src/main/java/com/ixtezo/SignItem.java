/*
 * Serializable holder that pairs a signature's source string with the signature string, both plain
 * get/set properties.
 */
package com.ixtezo;

import java.io.Serializable;

public class SignItem implements Serializable{

    /**
     * A fixed value keeps serialized instances readable by this class.
     */
    private static final long serialVersionUID = 6531196726066096786L;

    /**
     * 签名原始字符串
     * */
    private String signSourceDate;

    /**
     * 签名字符串
     * */
    private String sign;

    public String getSignSourceDate() {
        return signSourceDate;
    }

    public void setSignSourceDate(String signSourceDate) {
        this.signSourceDate = signSourceDate;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
