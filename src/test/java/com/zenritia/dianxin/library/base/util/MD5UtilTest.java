/*
 * Checks MD5Util.MD5 against fixed hex digests for an empty and a short string, and for the digest
 * of a digest as used in signing.
 */
package com.zenritia.dianxin.library.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilTest {

  @Test
  public void md5IsLowerCaseHexOfUtf8() {
    assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.MD5(""));
    assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.MD5("abc"));
    // NetworkManager signs with MD5(MD5(text)).
    assertEquals("ec0405c5aef93e771cd80e0db180b88b", MD5Util.MD5(MD5Util.MD5("abc")));
  }
}
