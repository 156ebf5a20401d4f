/*
 * Wraps the JDK's Base64 decoder so that callers can decode text with one static call.
 */
package com.quararex.woa;

import java.util.Base64;

public class Base64Decoder
{
  /** Standard alphabet, padded; throws IllegalArgumentException on text that is not Base64. */
  public static byte[] decode(String text)
  {
    return Base64.getDecoder().decode(text);
  }
}
