package com.core.support.baselib;

/**
 * The decoder that sh uses for the values hidden in lg (the config server's address and keys).
 * It decodes nothing: every call gives an empty string, so no hidden value is ever read, no remote
 * ad configuration is fetched, and the stored values and defaults stay in force.
 */
public class ex {

    public static String Detoken(String value) {
        return "";
    }

    public static String decrypt(String value, String key) {
        return "";
    }
}
