/*
 * Login response holding two public strings, netEasyToken and userId.
 */
package com.jalsario.union.business.mvp.model.entity;

public class LoginResult {
    /** serialVersionUID */
    public static final long serialVersionUID = 0L;

    public String netEasyToken;
    public String userId;
}
