/*
 * Wraps the JDK's Base64 encoder; it is the inverse of Base64Decoder.decode.
 */
package com.quararex.woa;

import java.util.Base64;

public class Base64Encoder
{
  /** Standard alphabet, padded, no line breaks. */
  public static String encode(byte[] data)
  {
    return Base64.getEncoder().encodeToString(data);
  }
}
