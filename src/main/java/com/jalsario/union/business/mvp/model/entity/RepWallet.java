/*
 * Plain public-field holder for one shop's wallet balances.
 */
package com.jalsario.union.business.mvp.model.entity;

public class RepWallet {
    public long amount;  //【钱包金额】总金额(分)
    public long nearbyShopId; //门店对象
    public long settle;  //结算金额（可提现）(分)
}
