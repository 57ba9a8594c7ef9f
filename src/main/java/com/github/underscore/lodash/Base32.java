/*
 * Converts strings to and from a text form with 5 bits per character, using a 32-character
 * alphabet, UTF-8 bytes on the string side and no padding characters. One shared instance derives
 * its bit mask and shift from the alphabet length, and both directions stream bits through an int
 * buffer.
 */
package com.github.underscore.lodash;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public final class Base32 {

    private final int mask;

    private final int shift;

    private final char[] digits;

    private final Map<Character, Integer> charMap;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final Base32 INSTANCE = new Base32("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdef");

    public static String decode(String decode) {
        return new String(INSTANCE.decodeInternal(decode), UTF_8);
    }

    /**
     * The alphabet length must be a power of two: 32 characters give shift 5 and mask 31.
     */
    private Base32(String characters) {
        digits = characters.toCharArray();
        mask = digits.length - 1;
        shift = Integer.numberOfTrailingZeros(digits.length);

        charMap = new HashMap<>();
        int i = 0;
        while (i < digits.length) {
            charMap.put(digits[i], i);
            i++;
        }
    }

    private byte[] decodeInternal(String decode) {

        int length = decode.length();
        if (length == 0) {
            return new byte[0];
        }

        // Only whole bytes are kept: 2 characters carry 10 bits and give one byte, and the two
        // leftover bits are dropped.
        byte[] out = new byte[decode.length() * shift / 8];

        char[] chars = decode.toCharArray();
        int buffer = 0;
        int next = 0;
        int bitsLeft = 0;
        for (char c : chars) {
            // Any character outside the alphabet, including '=' or whitespace, aborts decoding.
            if (!charMap.containsKey(c)) {
                throw new DecodingException("Illegal character: " + c);
            }
            buffer <<= shift;
            buffer |= charMap.get(c) & mask;
            bitsLeft += shift;
            if (bitsLeft >= 8) {
                // Emits the oldest eight unconsumed bits; the bits above them stay in the buffer
                // but are cut off by the byte cast.
                out[next++] = (byte) (buffer >> (bitsLeft - 8));
                bitsLeft -= 8;
            }
        }
        return out;
    }

    public static String encode(String encode) {
        return INSTANCE.encodeInternal(encode.getBytes(UTF_8));
    }

    private String encodeInternal(byte[] encode) {
        if (encode.length == 0) {
            return "";
        }

        // length of the output
        int olen = (encode.length * 8 + shift - 1) / shift;
        // initial size of StringBuilder
        StringBuilder out = new StringBuilder(olen);

        int buffer = encode[0];
        int next = 1;
        int bitsLeft = 8;
        while (bitsLeft > 0 || next < encode.length) {
            if (bitsLeft < shift) {
                if (next < encode.length) {
                    buffer <<= 8;
                    buffer |= (encode[next++] & 0xff);
                    bitsLeft += 8;
                } else {
                    // Once the input runs out, the last partial group is padded on the right with
                    // zero bits: one byte yields two characters, the second holding its low three
                    // bits followed by two zeros.
                    int pad = shift - bitsLeft;
                    buffer <<= pad;
                    bitsLeft += pad;
                }
            }
            int index = mask & (buffer >> (bitsLeft - shift));
            bitsLeft -= shift;
            out.append(digits[index]);
        }
        return out.toString();
    }

    public static class DecodingException extends RuntimeException {
        public DecodingException(String message) {
            super(message);
        }
    }
}
