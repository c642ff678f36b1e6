package com.jalsario.union.business.mvp.model.entity;

/**
 * Account and token handed back by the authorised sign-in page, read from its JSON.
 */
public class LoginInfo {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
