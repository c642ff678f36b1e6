/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Values kept in the app's SharedPreferences. Objects are stored serialized (Base64 text) and must
 * be Serializable.
 */
public final class DataHelper {
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanSF(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void setLongSF(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static long getLongSF(Context context, String key, long defValue) {
        return preferences(context).getLong(key, defValue);
    }

    public static void removeSF(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    public static void saveDeviceData(Context context, String key, Object device) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(device);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot store " + key, e);
        }
        setStringSF(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
    }

    /** The object stored under the key, or null when there is none or it can't be read back. */
    public static Object getDeviceData(Context context, String key) {
        String text = getStringSF(context, key);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
