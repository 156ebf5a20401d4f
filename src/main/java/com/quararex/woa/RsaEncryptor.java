/*
 * Encrypts text with an RSA public key held as a Base64 X.509 string and returns the ciphertext as
 * Base64. setConfig replaces the static key and version that every later encrypt and getVersion
 * call reads, so it must run before encryption for a new key to take effect.
 */
package com.quararex.woa;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaEncryptor
{
  private static String publicKey = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBANaXfXzDAON6GRKkk0G2FQVI/1MGjE7OEcDI8sv4EPhjhxon0a6oL//dDWuWwCSMUGfHY6xGwEvChO/LBY30Wo8CAwEAAQ==";
  private static String version = "1.0.1";

  public static String getVersion()
  {
    return version;
  }

  public static String encrypt(String message)
    throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
  {
    // PKCS#1 v1.5 padding is randomised, so the same message gives different output on each call,
    // and input longer than the key's modulus size minus 11 bytes makes doFinal throw
    // IllegalBlockSizeException.
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    byte[] inputByteArray = message.getBytes("UTF-8");
    // The key string is parsed again on every call, so a malformed key set through setConfig only
    // fails here, as InvalidKeySpecException.
    cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(publicKey));
    byte[] encryptedByteArray = cipher.doFinal(inputByteArray);
    return Base64Encoder.encode(encryptedByteArray);
  }

  public static void setConfig(String key, String ver)
  {
    publicKey = key;
    version = ver;
  }

  private static PublicKey loadPublicKey(String base64PublicKey) throws NoSuchAlgorithmException, InvalidKeySpecException
  {
    byte[] keyBytes = Base64Decoder.decode(base64PublicKey);
    X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
    KeyFactory factory = KeyFactory.getInstance("RSA");
    return factory.generatePublic(keySpec);
  }
}
