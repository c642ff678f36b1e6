package com.jalsario.base.util;

public class JalsarioUtil {

    /**
     * Masks the middle of an account for lists: the first 3 and last 4 characters stay, e.g.
     * "13800000001" gives "138****0001". An account of 7 characters or fewer is returned as it is.
     */
    public static String formatAccount(String account) {
        int length = account.length();
        if (length <= 7) {
            return account;
        }
        return account.substring(0, 3) + "****" + account.substring(length - 4);
    }
}
