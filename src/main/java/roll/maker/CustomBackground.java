package roll.maker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import unnamed.Roll;

public class CustomBackground extends GradientDrawable {

    // Calls the protector's class loader hook (a stand-in in stubs/); the methods below are plain Java.
    static
    {
        Roll.classesInit0(4);
    }

    /**
     * Every instance starts with the static helpers called on itself with white and false (white
     * fill, useLevel off), before the constructor returns to the caller.
     */
    public CustomBackground() {
        setColorOf(this, Color.WHITE);
        setUseLevelOf(this, false);
    }

    private void applyUseLevel(boolean value) {
        setUseLevel(value);
    }

    private void applyColor(int color) {
        setColor(color);
    }

    public static void setUseLevelOf(Object drawable, boolean flag) {
        ((CustomBackground) drawable).applyUseLevel(flag);
    }

    public static void setColorOf(Object drawable, int color) {
        ((CustomBackground) drawable).applyColor(color);
    }

    public CustomBackground withSize(int width, int height) {
        setSize(width, height);
        return this;
    }
}
