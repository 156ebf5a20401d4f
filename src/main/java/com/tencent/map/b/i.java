/*
 * Holds the 32-character alphabet and CRC-16 table that this package shares, plus format checks
 * for licences and signatures. A string passes only if every character is in the alphabet.
 * Signatures must also be exactly 29 characters long.
 */
package com.tencent.map.b;

final class i
{
  // The 32 characters that signatures are written in
  static final String a = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

  // CRC-16 table, reflected polynomial 0xA001
  static final int[] b = new int[256];

  static
  {
    // Each entry runs byte n through eight shift rounds. The shift and the XOR keep every value
    // below 0x10000, and b[0] stays 0.
    for (int n = 0; n < 256; n++) {
      int crc = n;
      for (int bit = 0; bit < 8; bit++) {
        crc = (crc & 1) != 0 ? crc >>> 1 ^ 0xA001 : crc >>> 1;
      }
      b[n] = crc;
    }
  }

  /**
   * The private constructor blocks instances; only the static members are used.
   */
  private i()
  {
  }

  // A character's weight: its place in the alphabet, -1 outside it
  static int a(char c)
  {
    // Gives 0 for 'A' and 31 for '9'. I, O, 0, 1 and all lowercase letters are absent, so they
    // give -1.
    return a.indexOf(c);
  }

  // A licence is well-formed when it is not empty and holds alphabet characters only
  static boolean a(String license)
  {
    if ((license == null) || (license.length() == 0)) {
      return false;
    }
    for (int pos = 0; pos < license.length(); pos++) {
      if (a(license.charAt(pos)) < 0) {
        return false;
      }
    }
    return true;
  }

  // A signature is well-formed when it is exactly 29 alphabet characters
  static boolean b(String signature)
  {
    // Short-circuit order keeps a(signature) from seeing null. A 28- or 30-character string fails
    // before its characters are read.
    return (signature != null) && (signature.length() == 29) && (a(signature));
  }
}
