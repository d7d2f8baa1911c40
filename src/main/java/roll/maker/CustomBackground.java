package roll.maker;

import android.graphics.drawable.GradientDrawable;

import unnamed.Roll;

public class CustomBackground extends GradientDrawable {

    // Calls the protector's class loader hook (a stand-in in stubs/); the methods below are plain Java.
    static
    {
        Roll.classesInit0(4);
    }

    /**
     * Every instance starts with the static helpers called on itself with -1 and false (white fill,
     * useLevel off), before the constructor returns to the caller.
     */
    public CustomBackground() {
        _________________4(this, -1);
        _________________________________5(this, false);
    }

    private void x(boolean value) {
        setUseLevel(value);
    }

    private void y(int color) {
        setColor(color);
    }

    public static void _________________________________5(Object drawable, boolean flag) {
        ((CustomBackground) drawable).x(flag);
    }

    public static void _________________4(Object drawable, int color) {
        ((CustomBackground) drawable).y(color);
    }

    public CustomBackground z(int width, int height) {
        setSize(width, height);
        return this;
    }
}
