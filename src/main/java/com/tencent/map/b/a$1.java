/*
 * Checks that a signature's first four characters match a value computed from a licence, written
 * in i's 32-character alphabet.
 */
package com.tencent.map.b;

// Binds a signature to its licence
final class a$1
{
  private final a verifier;

  a$1(a verifier, byte unused)
  {
    this.verifier = verifier;
  }

  // The signature's first four characters spell the licence's weight in base 32, low 20 bits,
  // least significant first
  final boolean a(String license, String signature)
  {
    int value = a.access$2700(this.verifier, license);
    for (int pos = 0; pos < 4; pos++) {
      // The signature must have at least four characters or charAt throws. Example: value 33 gives
      // digits 1, 1, 0, 0, so the prefix must be "BBAA".
      if (signature.charAt(pos) != i.a.charAt(value >> 5 * pos & 0x1F)) {
        return false;
      }
    }
    return true;
  }
}
