/*
 * Pins the current behaviour of the string helpers in StringCodec, CompatHelper and UiCallHelper
 * by comparing their outputs and the exceptions they throw. It never compares against the decoded
 * text itself.
 */
package roll.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import org.junit.Test;

// The code's own string hiding, as given; no decoded text is asserted.
public class StringCodecTest {

    @Test
    public void xorShortsAgreeAcrossTheThreeCopies() {
        short[] data = {0x10, 0x43, 0x68};
        // From these asserts, the second and third arguments behave as a start index and a count
        // into the array.
        assertEquals("A", StringCodec.xorShortsToString(data, 1, 1, 0x02));
        assertEquals(StringCodec.xorShortsToString(data, 1, 2, 7), CompatHelper.xorShortsToString(data, 1, 2, 7));
        assertEquals(StringCodec.xorShortsToString(data, 0, 3, 0x1234), UiCallHelper.xorShortsToString(data, 0, 3, 0x1234));
        // A count of zero gives the empty string, even when the start sits at the array's end.
        assertEquals("", UiCallHelper.xorShortsToString(data, 3, 0, 1));
        // Start 2 with count 2 runs past the three-element array, and the index error is not
        // caught.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CompatHelper.xorShortsToString(data, 2, 2, 1));
    }

    @Test
    public void hexDecodersKeepTheirGivenShape() {
        // Two hex digits give one output character.
        assertEquals(1, CompatHelper.decodeHexString("0a").length());
        assertEquals(0, CompatHelper.decodeHexString("").length());
        // An odd-length input reads past the end of the string instead of being rejected.
        assertThrows(StringIndexOutOfBoundsException.class, () -> CompatHelper.decodeHexString("0a0"));
        // The same two-digit input that CompatHelper accepts throws in these two helpers.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> StringCodec.decodeHexString("0a"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> UiCallHelper.hexToStringWithKey("0a"));
    }
}
