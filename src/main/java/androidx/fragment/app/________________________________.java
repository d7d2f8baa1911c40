package androidx.fragment.app;

// Gate source for the wrappers that check _______________________________4() and for
// UiCallHelper.getGuardKey, which XORs the field.
public class ________________________________ {

    // Non-negative in the shipped configuration, so getGuardKey() and _______________________________4() are negative.
    public static int ____________________________ = 41;

    /**
     * The constant is negative, so the result is negative exactly when the field is non-negative.
     */
    public static int _______________________________4() {
        return 0xfffffd2e ^ ____________________________;
    }
}
