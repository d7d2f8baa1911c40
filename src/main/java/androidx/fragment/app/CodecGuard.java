/*
 * Computes one gate value from StringCodec.guardSeed; the value is exactly 0 when that seed equals
 * 0x2d1.
 */
package androidx.fragment.app;

import roll.maker.StringCodec;

// Gate source for the wrappers that check CodecGuard.level() > 0 or >= 0.
public class CodecGuard {

    /**
     * Positive while StringCodec.guardSeed is non-negative and not 0x2d1, as shipped (360).
     */
    public static int level() {
        return 0x2d1 ^ StringCodec.guardSeed;
    }
}
