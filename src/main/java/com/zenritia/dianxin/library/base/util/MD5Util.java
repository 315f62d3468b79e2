/*
 * Hashes text with MD5 and writes the 16-byte digest as 32 hex characters.
 */
package com.zenritia.dianxin.library.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text's UTF-8 bytes as 32 lower-case hex digits.
 */
public final class MD5Util {

  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  private MD5Util() {}

  /**
   * A null text is hashed as the empty text.
   */
  public static String MD5(String s) {
    byte[] input = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
    byte[] digest;
    try {
      digest = MessageDigest.getInstance("MD5").digest(input);
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must provide MD5, so this path is not expected to run.
      throw new IllegalStateException(e);
    }
    char[] hex = new char[digest.length * 2];
    for (int i = 0; i < digest.length; i++) {
      // High nibble first. The & 0x0f drops the sign bits of the shifted byte: 0xAB is -85, -85 >>
      // 4 is -6, and -6 & 0x0f is 10, giving 'a'.
      hex[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
      hex[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
    }
    return new String(hex);
  }
}
