/*
 * Gives two gate inputs: a mutable seed that CompatHelper folds into its layout mask, and level(),
 * which takes the sign of UiCallHelper.guardSeed.
 */
package com.valmeria.imagegeneratorai.Utils;

// Gate sources read by CompatHelper: getLayoutMask XORs seed, and the wrappers check level().
public class BranchGuard {

    // Negative in the shipped configuration, so CompatHelper.getLayoutMask() is negative.
    public static int seed = -88;

    /**
     * Negative exactly when UiCallHelper.guardSeed is negative, as it is shipped (-402).
     */
    public static int level() {
        // 0x1c3 is positive, so the XOR keeps the sign bit of guardSeed. With guardSeed 1, as
        // GateTest sets it, the result is 0x1c2 (450).
        return 0x1c3 ^ UiCallHelper.guardSeed;
    }
}
