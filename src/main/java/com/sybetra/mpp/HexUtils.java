/*
 * Static helpers that convert between byte arrays and lowercase hex text, plus a byte copy with
 * length checks. toHex writes two digits per byte with no prefix. fromHex accepts an optional
 * lowercase 0x prefix, digits of either case and odd lengths, and rejects anything else with
 * IllegalArgumentException.
 */
package com.sybetra.mpp;

import java.util.regex.Pattern;

final class HexUtils {

    public static final String INVALID_INPUT = "Invalid Input";
    public static final String HEX_FORMAT_REGEX = "0x";
    public static final String EMPTY_STRING = "";

    private static final Pattern HEX_PATTERN = Pattern.compile("^[0-9a-f]*$", Pattern.CASE_INSENSITIVE);
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }


    public static String toHex(final byte[] data) {
        // Null or empty input gives an empty string instead of an exception.
        if (data == null || data.length == 0) {
            return "";
        }
        try {
            final char[] enc = new char[data.length * 2];
            int indx = 0;
            for (final byte b : data) {
                // The byte is sign-extended to int, so masking after the shift keeps only the high
                // nibble: (byte) 0xAB becomes 0xFFFFFFAB, >>> 4 gives 0x0FFFFFFA, and & 0x0F
                // leaves 0xA.
                enc[indx++] = HEX_DIGITS[b >>> 4 & 0x0F];
                enc[indx++] = HEX_DIGITS[b & 0x0F];
            }
            return new String(enc);
        } catch (final Exception ex) {
            throw new IllegalArgumentException(INVALID_INPUT);
        }
    }


    public static byte[] fromHex(final String hex) {
        // Null or empty input gives an empty array instead of an exception.
        if (hex == null || hex.isEmpty() || hex.equals(EMPTY_STRING)) {
            return new byte[]{ };
        }

        final String prefix = HEX_FORMAT_REGEX;

        // Strip the two-character prefix
        final String toDecode = !hex.startsWith(prefix) ? hex : hex.substring(2);

        // Left pad odd-length strings so the first nibble forms a full byte
        final String source = (toDecode.length() % 2) != 0 ? "0" + toDecode : toDecode;

        // Checked after the prefix is removed and the padding added, so a bare 0x becomes an empty
        // string that matches and decodes to an empty array.
        if (!HEX_PATTERN.matcher(source).matches()) {
            throw new IllegalArgumentException("invalid hex string [" + source + "]");
        }

        final int end = source.length();
        final byte[] buf = new byte[end / 2];
        int insertIdx = 0;
        int nibbleIdx = 0;
        int curByte;

        while (nibbleIdx < end) {
            // Example: 0xabc becomes 0abc and gives 0x0a, then 0xbc, which the cast stores as -68.
            // The pattern check ensures Character.digit never returns -1 here.
            curByte = Character.digit(source.charAt(nibbleIdx++), 16) << 4;
            curByte += Character.digit(source.charAt(nibbleIdx++), 16);
            buf[insertIdx++] = (byte) curByte;
        }

        return buf;
    }


    public static void copyBytes(byte[] source, int sourceIndex, byte[] destination, int destinationIndex, int count) {
        // All four checks compare only lengths. Negative indices pass them and then fail in the
        // loop with ArrayIndexOutOfBoundsException.
        if (source.length < count) {
            throw new IndexOutOfBoundsException("Source array is smaller then number of bytes to be copied.");
        }
        if (destination.length < count) {
            throw new IndexOutOfBoundsException("Insufficient space in destination array.");
        }
        if (source.length < sourceIndex + count) {
            throw new IndexOutOfBoundsException("Number of bytes can't be read from source array from start position.");
        }
        if (destination.length < destinationIndex + count) {
            throw new IndexOutOfBoundsException("Number of bytes can't be copied to destination array from start position.");
        }
        // Copies one byte at a time, from the lowest index upward.
        for (int i = 0; i < count; i++) {
            destination[i + destinationIndex] = source[i + sourceIndex];
        }
    }
}
