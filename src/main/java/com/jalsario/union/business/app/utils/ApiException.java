/*
 * Checked exception that carries a failure message and an optional server code; the one-argument
 * constructor leaves the code null.
 */
package com.jalsario.union.business.app.utils;

public class ApiException extends Exception {

    private String code;

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String detailMessage, String code){
        super(detailMessage);
        this.code = code;
    }
}
