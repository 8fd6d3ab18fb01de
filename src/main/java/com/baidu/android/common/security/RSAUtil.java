/*
 * Builds RSA public keys, either from a modulus and exponent or from Base64 text of an X.509 key,
 * and encrypts bytes with PKCS#1 v1.5 padding in one block.
 */
package com.baidu.android.common.security;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.*;

import javax.crypto.Cipher;

public class RSAUtil {

    public static RSAPublicKey generateRSAPublicKey(BigInteger modulus, BigInteger publicExponent)
            throws Exception {
        return (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new RSAPublicKeySpec(modulus, publicExponent));
    }

    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        // DEFAULT decoding accepts line breaks in the key text, so wrapped Base64 keys decode too.
        byte[] x509 = android.util.Base64.decode(publicKey, android.util.Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(x509)));
        // doFinal encrypts a single block, so data longer than the modulus length minus 11 bytes
        // makes it throw.
        return cipher.doFinal(data);
    }
}
