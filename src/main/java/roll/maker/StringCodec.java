/*
 * Static helpers that turn encoded data into strings, hash an object and derive a mask from
 * CompatHelper.maskSeed; none of the methods reads a field of this class.
 */
package roll.maker;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static int guardSeed = 360;

    /**
     * Same XOR decode as in CompatHelper: each short is XOR-ed with key and its low 16 bits are
     * kept as a char, so 0x46 with key 7 gives 'A'.
     */
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // The key is built from Math.random(), so the result is not reproducible.
    public static String decodeHexString(String encoded) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Pairs of characters become bytes through their index in the lowercase digits 0 through
        // e, so "1a" gives 26; odd-length input throws at the last pair.
        for (int i = 0; i < encoded.length(); i += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Depends on CompatHelper.maskSeed at call time; with its initial -1 this returns
     * ~0x116, which is -279.
     */
    public static int getMaskValue() {
        return 0x116 ^ CompatHelper.maskSeed;
    }

    public static int hashOf(Object value) {
        // A null value throws NullPointerException.
        return value.hashCode();
    }

}
