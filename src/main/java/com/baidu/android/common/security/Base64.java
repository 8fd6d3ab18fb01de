/*
 * Encodes bytes as single-line Base64 with no line breaks, then builds a String from those ASCII
 * bytes in the given charset.
 */
package com.baidu.android.common.security;

import java.io.UnsupportedEncodingException;

public class Base64 {

    public static String encode(byte[] data, String charset) throws UnsupportedEncodingException {
        return new String(android.util.Base64.encode(data, android.util.Base64.NO_WRAP), charset);
    }
}
