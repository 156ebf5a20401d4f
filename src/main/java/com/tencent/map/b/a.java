/*
 * Keeps a lazily created singleton and a check that accepts a license only when the signature
 * passes a helper check and its characters 27 and 28 match a checksum folded over its first 27
 * characters.
 */
package com.tencent.map.b;

public final class a
{
  private static a a_4 = null;

  private a()
  {
  }

  // Sum of the character weights, mixed with the length of the text
  static int access$2700(a verifier, String text)
  {
    int length = text.length();
    int sum = 0;
    for (int pos = 0; pos < length; pos++) {
      sum = i.a(text.charAt(pos)) + sum;
    }
    // Addition binds tighter than XOR, so this is (length * 129) ^ sum; for example, length 2 with
    // sum 5 gives 258 ^ 5 = 263.
    return (length << 7) + length ^ sum;
  }

  public static synchronized a a()
  {
    if (a_4 == null) {
      a_4 = new a();
    }
    return a_4;
  }

  public final boolean a(String license, String signature)
  {
    boolean bRet = false;
    if ((i.a(license)) && (i.b(signature)) && 
      (new a$1(this, (byte) 0).a(license, signature)))
    {
      int N = 0;
      for (int pos = 0; pos < 27; pos++) {
        N = i.b[(0xFF & (N ^ i.a(signature.charAt(pos))))] ^ N >> 8 & 0xFF;
      }
      if ((signature.charAt(27) == i.a.charAt(N & 0x1F)) && (signature.charAt(28) == i.a.charAt(N >> 5 & 0x1F)))
        bRet = true;
    }
    return bRet;
  }
}
