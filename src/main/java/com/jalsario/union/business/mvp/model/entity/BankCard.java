package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

/**
 * A bound bank card. Serializable, so a picked card can travel back in a result Intent.
 */
public class BankCard implements Serializable {
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

    /** 银行名称 */
    private String name;
    /** 卡类型 */
    private String type;
    /** 卡号 */
    private String cardNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
