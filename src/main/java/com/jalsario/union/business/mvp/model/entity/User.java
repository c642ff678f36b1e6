package com.jalsario.union.business.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A user of the demo list (GET /users), also the row type of the greenDAO USER table.
 */
public class User {
    private long id;
    private String login;
    @SerializedName("avatar_url")
    private String avatarUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
