/*
 * Pins CryptoHelper's results: Base64 text in a given charset, a fixed Base64 ciphertext for one
 * account and key, and RSA encryption of the account under a key given as decimal modulus and
 * exponent strings.
 */
package com.example.crypto;

import static org.junit.Assert.*;

import java.io.UnsupportedEncodingException;
import java.security.*;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoHelperTest {
    private final CryptoHelper crypt = new CryptoHelper();

    @Test
    public void encodeGivesBase64OrThrowsForUnknownCharset() throws Exception {
        assertEquals("AP9h", crypt.encode(new byte[] {0, -1, 'a'}, "utf-8"));
        // An unknown charset name must surface as UnsupportedEncodingException rather than fall
        // back to a default.
        assertThrows(UnsupportedEncodingException.class, () -> crypt.encode(new byte[1], "no"));
    }

    @Test
    public void base64IsEncodedNativeEncryption() throws Exception {
        // by openssl enc -aes-128-ecb, under the key's first 16 bytes
        assertEquals("kuzp4RzkeyrjAgajSUjvXQ==", crypt.base64("帐号", "ключ ключ ключ"));
    }

    @Test
    public void encAccountEncryptsForPrivateKeyOrGivesNull() throws Exception {
        // A fresh key pair each run means only a correct public-key encryption can be undone by
        // the private key below.
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String n = ((RSAPublicKey) pair.getPublic()).getModulus().toString();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        // The result is read as standard Base64, and the decrypted bytes must be the UTF-8 form of
        // the account.
        byte[] enc = Base64.getDecoder().decode(crypt.encAccount("帐号", n, "65537"));
        assertEquals("帐号", new String(rsa.doFinal(enc), "UTF-8"));
        // A modulus that is not a decimal number must give null instead of an exception.
        assertNull(crypt.encAccount("帐号", "n", "65537"));
    }
}
