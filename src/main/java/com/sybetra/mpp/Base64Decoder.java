/*
 * Decodes standard Base64 text into bytes using a static 128-entry lookup table built from the
 * alphabet. Each group of four characters becomes up to three bytes, and the input is expected to
 * be padded to a multiple of four characters.
 */
package com.sybetra.mpp;

final class Base64Decoder {

  private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
  private static final int[] DECODE_TABLE = new int[128];

  static {
    for (int i = 0; i < ALPHABET.length; i++) {
      DECODE_TABLE[ALPHABET[i]] = i;
    }
  }

  private Base64Decoder() {

  }

  public static byte[] decode(String base64) {
    int paddingCount = base64.endsWith("==") ? 2 : base64.endsWith("=") ? 1 : 0;
    // The output holds three bytes per four characters minus padding, so "TWE=" gives 3*4/4-1 = 2.
    // The loop returns as soon as that many bytes are written, so a '=' is never looked up.
    byte[] bytes = new byte[((3 * base64.length())/4)-paddingCount];
    int i = 0, j = 0;

    while (i < base64.length()) {
      int byte1 = DECODE_TABLE[base64.charAt(i++)];
      int byte2 = DECODE_TABLE[base64.charAt(i++)];

      bytes[j++] = (byte)(((byte1 << 2) | (byte2 >> 4)) & 0xFF);

      if (j >= bytes.length) {
        return bytes;
      }

      int byte3 = DECODE_TABLE[base64.charAt(i++)];

      bytes[j++] = (byte)(((byte2 << 4) | (byte3 >> 2)) & 0xFF);

      if (j >= bytes.length) {
        return bytes;
      }

      int byte4 = DECODE_TABLE[base64.charAt(i++)];

      bytes[j++] = (byte)(((byte3 << 6) | byte4) & 0xFF);
    }

    return bytes;
  }

}
