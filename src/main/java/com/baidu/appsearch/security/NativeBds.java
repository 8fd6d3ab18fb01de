/*
 * Loads the native library once, when the class initializes, then hands each encrypt call
 * unchanged to its native method.
 */
package com.baidu.appsearch.security;

public class NativeBds {

    static {
        System.loadLibrary("asAES_v1");
    }

    public static byte[] encrypt(String data,String key) {
        return ae0(data,key);
    }

    private static native byte[] ae0(String data, String key);
}
