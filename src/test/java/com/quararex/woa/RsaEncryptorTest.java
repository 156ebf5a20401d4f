/*
 * Checks that RsaEncryptor encrypts with the Base64 public key given to setConfig, by decrypting
 * the result with the matching private key under RSA/ECB/PKCS1Padding. It also checks that encrypt
 * throws once the configured string is not an encoded key. setConfig must come before encrypt, and
 * the version passed with the key is what getVersion returns.
 */
package com.quararex.woa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

public class RsaEncryptorTest {

    @Test
    public void encryptsWithConfiguredKeyAndRejectsANonKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key with PKCS1 padding takes at most 117 plaintext bytes, which the short
        // test strings stay well within.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        RsaEncryptor.setConfig(Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()), "2.0.0");

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        // The non-ASCII text only round-trips because the test decodes with UTF-8, so encrypt must
        // encode the text as UTF-8 too.
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(RsaEncryptor.encrypt("订单 42")));
        assertEquals("订单 42", new String(plain, "UTF-8"));
        assertEquals("2.0.0", RsaEncryptor.getVersion());

        RsaEncryptor.setConfig("AAAA", "2.0.1");
        assertThrows(Exception.class, () -> RsaEncryptor.encrypt("x"));
    }
}
