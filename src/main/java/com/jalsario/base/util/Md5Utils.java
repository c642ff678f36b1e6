/*
 * Hashes text to a 32-character lower-case hex MD5 string.
 */
package com.jalsario.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, e.g. "123456" gives "e10adc3949ba59abbe56e057f20f883e";
     * a null or empty text gives "".
     */
    public static String md5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xF drops the sign bits that >> copies from a negative byte, so -31
                // (0xE1) gives the digits e and then 1.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must support MD5, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
