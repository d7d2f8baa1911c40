/*
 * Reads each gate value as shipped, then pushes one seed at a time across its boundary. It checks
 * that helper calls behind that gate return null, false or 0 and leave their arguments untouched.
 * The four seeds are global statics, so the test copies them at construction and restores them
 * after every test; other tests keep the shipped gates.
 */
package roll.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.CodecGuard;
import androidx.fragment.app.KeyGuard;

import com.valmeria.imagegeneratorai.Utils.BranchGuard;
import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;

// The shipped gates let every wrapper call through; a failing gate gives the neutral default.
public class GateTest {

    private final int seed = BranchGuard.seed;
    private final int guardSeed = UiCallHelper.guardSeed;
    private final int codecSeed = StringCodec.guardSeed;
    private final int keySeed = KeyGuard.seed;

    @After
    public void restoreGates() {
        BranchGuard.seed = seed;
        UiCallHelper.guardSeed = guardSeed;
        StringCodec.guardSeed = codecSeed;
        KeyGuard.seed = keySeed;
    }

    @Test
    public void shippedGatesPassThroughEachSource() {
        assertTrue(CompatHelper.getLayoutMask() < 0);
        assertTrue(BranchGuard.level() < 0);
        assertTrue(CodecGuard.level() > 0);
        assertTrue(KeyGuard.level() < 0);
        assertTrue(UiCallHelper.getGuardKey() < 0);
        // The shipped mask value is fixed, so any change to the seeds or gate sources shows up
        // here first.
        assertEquals(-279, StringCodec.getMaskValue());

        assertEquals(3, UiCallHelper.stringLength("abc"));
        assertEquals(Arrays.asList("a", "b"), CompatHelper.asList(new String[] {"a", "b"}));
        assertEquals("axc", CompatHelper.replaceText("abc", "b", "x"));
        assertEquals(7, CompatHelper.unboxInt(7));
        assertEquals(Boolean.TRUE, UiCallHelper.boxBoolean(true));
    }

    @Test
    public void failingGatesSkipTheCallAndGiveTheNeutralDefault() {
        // A seed of 349 takes the layout mask out of the negative range, which closes the gates
        // that need it below 0.
        BranchGuard.seed = 349;
        StringBuilder builder = new StringBuilder();
        // appendInt is skipped, so it returns null and the builder stays empty.
        assertNull(UiCallHelper.appendInt(builder, 5));
        assertEquals("", builder.toString());
        // getLayoutMask() is 0 here: guards that skip only above 0 still pass.
        assertTrue(UiCallHelper.unboxBoolean(Boolean.TRUE));

        // guardSeed 1 makes BranchGuard.level() 0x1c2, which is positive, so asList is skipped and
        // returns null.
        UiCallHelper.guardSeed = 1;
        assertNull(CompatHelper.asList(new String[] {"a"}));

        // Equal values XOR to 0, so CodecGuard.level() is exactly 0 and the gates written as > 0
        // close.
        StringCodec.guardSeed = 0x2d1;
        List<String> list = new ArrayList<>();
        assertFalse(UiCallHelper.addAllToList(list, Arrays.asList("a")));
        assertTrue(list.isEmpty());
        assertEquals(0, UiCallHelper.getSdkInt());
        // CodecGuard.level() is 0 here: guards written >= 0 still pass.
        StringWriter text = new StringWriter();
        CompatHelper.printString(new PrintWriter(text, true), "x");
        assertEquals("x", text.toString());

        // A seed of -1 makes KeyGuard.level() positive, so the map, iterator and colour calls fall
        // back to their defaults.
        KeyGuard.seed = -1;
        HashMap<String, String> map = new HashMap<>();
        assertNull(CompatHelper.putIntoMap(map, "k", "v"));
        assertTrue(map.isEmpty());
        assertFalse(UiCallHelper.hasNextItem(list.iterator()));
        // Opaque red would be non-zero, so 0 shows the colour call was skipped.
        assertEquals(0, UiCallHelper.argbColor(255, 255, 0, 0));
    }
}
