package com.zaltabex.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage over the default MMKV instance. MMKV.initialize must have run (the
 * Application does it) before this class is first used.
 */
public class MmkvUtils {
    public static MMKV mmkv = MMKV.defaultMMKV();

    /**
     * Stores a String, Integer, Long, Float, Double or Boolean; null removes the key.
     */
    public static void save(String key, Object value) {
        if (value == null) {
            mmkv.removeValueForKey(key);
        } else if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value instanceof Double) {
            mmkv.encode(key, (Double) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else {
            throw new IllegalArgumentException("Unsupported value type: " + value.getClass());
        }
    }

    /**
     * Reads the value of the default value's type; a missing key gives the default.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        if (defaultValue instanceof String) {
            return (T) mmkv.decodeString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(mmkv.decodeInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(mmkv.decodeLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(mmkv.decodeFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Double) {
            return (T) Double.valueOf(mmkv.decodeDouble(key, (Double) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(mmkv.decodeBool(key, (Boolean) defaultValue));
        }
        // A null default can only be read back as a String.
        return (T) mmkv.decodeString(key, null);
    }
}
