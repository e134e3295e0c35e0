package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV: the real library's native part cannot load on this JVM, so each instance
 * keeps its values for real in a SharedPreferences file of the same name. Only the members the
 * project calls are here.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /**
     * Remembers the application context and returns the folder the values live in.
     */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new java.io.File(appContext.getApplicationInfo().dataDir, "shared_prefs").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV(DEFAULT_ID);
        }
        return defaultInstance;
    }

    /**
     * Opened on first use, so defaultMMKV() may be taken before initialize() as long as no value is
     * read or written before it.
     */
    private SharedPreferences prefs() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    /**
     * Doubles are kept as their raw long bits.
     */
    public boolean encode(String key, double value) {
        return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        SharedPreferences sp = prefs();
        if (!sp.contains(key)) {
            return defaultValue;
        }
        return Double.longBitsToDouble(sp.getLong(key, 0L));
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }
}
