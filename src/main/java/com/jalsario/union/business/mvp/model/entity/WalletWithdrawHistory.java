/*
 * Serializable type that declares nothing beyond its serialVersionUID.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

public class WalletWithdrawHistory implements Serializable {
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

}
