package roll.maker;

import android.graphics.drawable.GradientDrawable;

import unnamed.Roll;

public class CustomBackground extends GradientDrawable {

    // Registers the native methods of this class.
    static
    {
        Roll.classesInit0(4);
    }

    /**
     * Every instance starts with the static natives called on itself with -1 and false, before the
     * constructor returns to the caller.
     */
    public CustomBackground() {
        _________________4(this, -1);
        _________________________________5(this, false);
    }

    private native void x(boolean value);

    private native void y(int color);

    public static native void _________________________________5(Object drawable, boolean flag);

    public static native void _________________4(Object drawable, int color);

    public native CustomBackground z(int width, int height);
}
