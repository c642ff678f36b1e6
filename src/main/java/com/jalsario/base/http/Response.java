/*
 * Generic Serializable envelope of a server reply: a string code, an array of description strings
 * and a typed data payload, all read through getters.
 */
package com.jalsario.base.http;

import java.io.Serializable;

public class Response<T> implements Serializable {
    public static final long serialVersionUID = 0;
    private String code;
    private String[] desc;
    private T data;

    public String getCode() {
        return code;
    }

    public String[] getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }

    /**
     * True only when the code is exactly "200". A null code, or any other string such as "0200",
     * gives false.
     */
    public boolean isSuccess(){
        if ("200".equals(this.code)) {
            return true;
        }
        return false;
    }


}
