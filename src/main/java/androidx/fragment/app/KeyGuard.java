/*
 * Holds a mutable seed whose sign decides the sign of level(). Any negative seed, such as the -1
 * that GateTest sets, turns level() positive.
 */
package androidx.fragment.app;

// Gate source for the wrappers that check KeyGuard.level() and for UiCallHelper.getGuardKey,
// which XORs seed.
public class KeyGuard {

    // Non-negative in the shipped configuration, so getGuardKey() and level() are negative.
    public static int seed = 41;

    /**
     * The constant is negative, so the result is negative exactly when seed is non-negative.
     */
    public static int level() {
        // A seed of -1 flips every bit of the constant, giving 0x2d1 (721), so the gates that need
        // a negative value close.
        return 0xfffffd2e ^ seed;
    }
}
