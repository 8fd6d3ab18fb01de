package com.baidu.appsearch.security;

public class NativeBds {

    static {
        // If this library cannot be loaded, initialising the class fails.
        System.loadLibrary("asAES_v1");
    }

    public static byte[] encrypt(String ugNative,String key) {
        return ae0(ugNative,key);
    }

    private static native byte[] ae0(String ugNative, String key);
}
