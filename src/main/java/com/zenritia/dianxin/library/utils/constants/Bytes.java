/*
 * Byte-size constants: binary kilobyte, megabyte and gigabyte multiples, plus one shared
 * zero-length byte array.
 */
package com.zenritia.dianxin.library.utils.constants;

public class Bytes {
  public static final int KB = 1024;
  public static final int MB = 1024 * 1024;
  public static final int GB = 1024 * 1024 * 1024;

  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

  private Bytes() {}
}
