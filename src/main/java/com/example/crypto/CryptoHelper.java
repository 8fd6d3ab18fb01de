/*
 * Groups the app's encryption calls: native encryption through NativeBds, Base64 encoding of the
 * result, and RSA encryption of an account string under a key built from a modulus and an
 * exponent.
 */
package com.example.crypto;

import com.baidu.android.common.security.Base64;
import com.baidu.android.common.security.RSAUtil;
import com.baidu.appsearch.security.NativeBds;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.interfaces.RSAPublicKey;

public class CryptoHelper {
	
	public String encode(byte[] bytes, String charset) throws UnsupportedEncodingException{
		return Base64.encode(bytes, charset);
	}
	
	public byte[] encryptWithNative(String data,String key){
		return NativeBds.encrypt(data,key) ;
	}
	
	/**
	 * 加密方法： 使用jni加密
	 */
	public String base64(String data,String key) throws UnsupportedEncodingException{
		byte [] bs = NativeBds.encrypt(data, key);
		return Base64.encode(bs, "utf-8");
	}
	
	/**
	 * 加密方法：rsa加密用户名
	 */
	public String encAccount(String str, String n, String e) {
    	try {
            // n and e must be decimal strings; any other text makes BigInteger throw, and the
            // catch below handles it.
            RSAPublicKey rsaPublicKey = RSAUtil.generateRSAPublicKey(
                    new BigInteger(n), new BigInteger(e));

            // RSAUtil receives the public key as Base64 of its encoded form, not as the key
            // object.
            byte[] enc = RSAUtil.encryptByPublicKey(str.getBytes("utf-8"),
            		Base64.encode(rsaPublicKey.getEncoded(), "utf-8"));
            return Base64.encode(enc, "utf-8");

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Reached only after an exception is caught, so callers must handle null.
        return null;
    }
	
}
