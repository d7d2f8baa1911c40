/*
 * Wraps single Android, AndroidX, collection and app calls in static methods that take plain
 * Object arguments, cast them to the needed type and make the call only when a gate comparison
 * passes. Gates read CodecGuard.level(), KeyGuard.level(), CompatHelper.getLayoutMask() or
 * getGuardKey(), and the comparison differs per method, so some run on a positive value, others on
 * a negative one, and some also on zero. When the gate fails, value-returning methods hand back
 * null, 0 or false and void methods do nothing. Callers must pass objects of the cast types, or a
 * ClassCastException is thrown; hashCodeOf is the only wrapper with no gate.
 */
package com.valmeria.imagegeneratorai.Utils;

import android.graphics.Color;

import androidx.fragment.app.CodecGuard;
import androidx.fragment.app.KeyGuard;

import com.valmeria.imagegeneratorai.Activity.MainActivity;

import roll.maker.CompatHelper;

public class UiCallHelper {
    public static int guardSeed = -402;

    /**
     * Takes len elements starting at offset, XORs each with key and keeps the low 16 bits as a
     * char; for example arr = {0x43}, offset 0, len 1, key 2 gives 0x41, the string "A". A len of
     * 0 returns an empty string, and offset + len past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorShortsToString(short[] arr, int offset, int len, int key) {
        char[] block = new char[len];
        for (int i = 0; i < len; i++) {
            block[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(block);
    }

    public static String getFileAbsolutePath(Object file) {
        // A non-positive level yields null instead of a path, so a null result does not mean the
        // file object was missing.
        if (CodecGuard.level() > 0) {
            return ((java.io.File) file).getAbsolutePath();
        }
        return null;
    }

    public static String toStringOf(Object value) {
        // The gate is inverted here: a positive level returns null, and otherwise a null value
        // throws NullPointerException from toString().
        if (KeyGuard.level() > 0) {
            return null;
        }
        return value.toString();
    }

    public static void setEditText(Object editText, Object text) {
        if (CodecGuard.level() > 0) {
            ((android.widget.EditText) editText).setText((CharSequence) text);
        }
    }

    public static void setCustomBackgroundAutoMirrored(Object background, boolean mirrored) {
        if (CompatHelper.getLayoutMask() > 0) {
            return;
        }
        ((roll.maker.CustomBackground) background).setAutoMirrored(mirrored);
    }

    public static void killProcessById(int pid) {
        if (CodecGuard.level() > 0) {
            android.os.Process.killProcess(pid);
        }
    }

    public static void setButtonTypeface(Object button, Object typeface) {
        if (CodecGuard.level() > 0) {
            ((android.widget.Button) button).setTypeface((android.graphics.Typeface) typeface);
        }
    }

    public static void setCustomBackgroundColor(Object background, int color) {
        // Uses >= 0, so a level of exactly zero still sets the colour, unlike the > 0 checks in
        // setEditText and setButtonTypeface.
        if (CodecGuard.level() >= 0) {
            ((roll.maker.CustomBackground) background).setColor(color);
        }
    }

    public static boolean addAllToList(Object list, Object items) {
        if (CodecGuard.level() > 0) {
            return ((java.util.ArrayList) list).addAll((java.util.Collection) items);
        }
        return false;
    }

    /**
     * Real devices report an SDK level of at least 1, so a result of 0 can only come from the
     * failed gate.
     */
    public static int getSdkInt() {
        if (CodecGuard.level() <= 0) {
            return 0;
        }
        return android.os.Build.VERSION.SDK_INT;
    }

    public static Object getLogoDialogDrawable() {
        // Four methods return LogoDialog.getLogoDrawable() under different gates: this one runs
        // when getGuardKey() is zero or negative, getLogoRef and getLogoDialogPreview when
        // CodecGuard.level() is positive, and getLogoDialogGraphic when the layout mask is zero or
        // negative.
        if (getGuardKey() > 0) {
            return null;
        }
        return roll.maker.LogoDialog.getLogoDrawable();
    }

    public static int getMenuItemId(Object item) {
        if (KeyGuard.level() < 0) {
            return ((android.view.MenuItem) item).getItemId();
        }
        return 0;
    }

    public static int getUiMode(Object configuration) {
        // Only a negative level reads the real uiMode; the fallback 0 matches the UNDEFINED type
        // and night values, so a caller masking with UI_MODE_NIGHT_MASK sees night mode as
        // undefined.
        if (KeyGuard.level() >= 0) {
            return 0;
        }
        return ((android.content.res.Configuration) configuration).uiMode;
    }

    /**
     * The returned controller is what attachFragmentHost and dispatchFragmentStop cast back, and
     * AndroidX expects attachHost on it before lifecycle dispatches such as dispatchStop.
     */
    public static androidx.fragment.app.FragmentController createFragmentController(Object host) {
        if (CompatHelper.getLayoutMask() > 0) {
            return null;
        }
        return androidx.fragment.app.FragmentController.createController((androidx.fragment.app.FragmentHostCallback) host);
    }

    public static void setTextEllipsize(Object textView, Object truncateAt) {
        if (KeyGuard.level() < 0) {
            ((android.widget.TextView) textView).setEllipsize((android.text.TextUtils.TruncateAt) truncateAt);
        }
    }

    public static Object getLogoRef() {
        if (CodecGuard.level() > 0) {
            return roll.maker.LogoDialog.getLogoDrawable();
        }
        return null;
    }

    public static android.content.SharedPreferences.Editor editPreferences(Object prefs) {
        if (KeyGuard.level() < 0) {
            return ((android.content.SharedPreferences) prefs).edit();
        }
        return null;
    }

    public static java.util.logging.Logger getGlobalLogger() {
        if (CodecGuard.level() > 0) {
            return java.util.logging.Logger.getGlobal();
        }
        return null;
    }

    public static void setToolbarNavigationIcon(Object toolbar, int iconRes) {
        if (KeyGuard.level() <= 0) {
            ((androidx.appcompat.widget.Toolbar) toolbar).setNavigationIcon(iconRes);
        }
    }

    public static String charSequenceToString(Object text) {
        // Only a strictly negative key passes; a key of zero returns null even for a non-null
        // text.
        if (getGuardKey() < 0) {
            return ((CharSequence) text).toString();
        }
        return null;
    }

    public static void closeDrawerAt(Object drawer, int gravity) {
        if (getGuardKey() < 0) {
            ((androidx.drawerlayout.widget.DrawerLayout) drawer).closeDrawer(gravity);
        }
    }

    public static void readDisplayMetrics(Object display, Object metrics) {
        // Fills the given metrics object in place; only a negative level skips it, so zero still
        // reads the display.
        if (CodecGuard.level() < 0) {
            return;
        }
        ((android.view.Display) display).getMetrics((android.util.DisplayMetrics) metrics);
    }

    public static android.text.TextUtils.TruncateAt getTruncateEnd() {
        if (getGuardKey() > 0) {
            return null;
        }
        // Feeds setTextEllipsize; if the null fallback is passed there, TextView treats it as
        // turning ellipsizing off.
        return android.text.TextUtils.TruncateAt.END;
    }

    public static android.view.WindowManager getWindowManagerOf(Object window) {
        if (CodecGuard.level() > 0) {
            return ((android.view.Window) window).getWindowManager();
        }
        return null;
    }

    public static void setLayoutPadding(Object layout, int left, int top, int right, int bottom) {
        if (KeyGuard.level() <= 0) {
            ((android.widget.LinearLayout) layout).setPadding(left, top, right, bottom);
        }
    }

    public static Object getLogoDialogPreview() {
        if (CodecGuard.level() > 0) {
            return roll.maker.LogoDialog.getLogoDrawable();
        }
        return null;
    }

    public static Object getLogoDialogGraphic() {
        if (CompatHelper.getLayoutMask() > 0) {
            return null;
        }
        return roll.maker.LogoDialog.getLogoDrawable();
    }

    public static android.graphics.Typeface loadTypefaceFromAsset(Object assets, Object path) {
        if (KeyGuard.level() < 0) {
            return android.graphics.Typeface.createFromAsset((android.content.res.AssetManager) assets,
                    (String) path);
        }
        return null;
    }

    public static boolean unboxBoolean(Object value) {
        // When the gate passes, a null value throws NullPointerException during unboxing, and the
        // false fallback looks the same as a stored false.
        if (CompatHelper.getLayoutMask() > 0) {
            return false;
        }
        return ((Boolean) value).booleanValue();
    }

    public static void dismissDialog(Object dialog) {
        // Dismissing, showing and checking a dialog use three different gates (this one,
        // getGuardKey() in showDialog, CodecGuard in isDialogShowing), so one passing says nothing
        // about the others.
        if (CompatHelper.getLayoutMask() < 0) {
            ((android.content.DialogInterface) dialog).dismiss();
        }
    }

    public static boolean isDialogShowing(Object dialog) {
        if (CodecGuard.level() > 0) {
            return ((android.app.Dialog) dialog).isShowing();
        }
        return false;
    }

    public static Object getPositiveClickListener() {
        if (CompatHelper.getLayoutMask() < 0) {
            return roll.maker.PositiveClickListener.getInstance();
        }
        return null;
    }

    public static void setCustomBackgroundStroke(Object background, int width, int color) {
        if (CompatHelper.getLayoutMask() < 0) {
            ((roll.maker.CustomBackground) background).setStroke(width, color);
        }
    }

    public static android.content.res.Resources getActivityResources(Object activity) {
        if (KeyGuard.level() < 0) {
            // The cast to MainActivity means any other activity type throws ClassCastException
            // here and in setActivityActionBar.
            return ((MainActivity) activity).getResources();
        }
        return null;
    }

    public static int stringLength(Object text) {
        if (CompatHelper.getLayoutMask() < 0) {
            return ((String) text).length();
        }
        return 0;
    }

    /**
     * Kotlin's nextInt(from, until) includes from and excludes until: (1, 4) yields 1, 2 or 3, and
     * until <= from throws IllegalArgumentException. The argument must be the Random.Default
     * object for the cast to succeed.
     */
    public static int randomIntInRange(Object random, int from, int until) {
        if (CompatHelper.getLayoutMask() > 0) {
            return 0;
        }
        return ((kotlin.random.Random.Default) random).nextInt(from, until);
    }

    /**
     * Color.argb packs the four 0-255 channels as 0xAARRGGBB, so (255, 255, 0, 0) gives
     * 0xFFFF0000; the 0 fallback is fully transparent black.
     */
    public static int argbColor(int alpha, int red, int green, int blue) {
        if (getGuardKey() > 0) {
            return 0;
        }
        return Color.argb(alpha, red, green, blue);
    }

    public static String getPrefString(Object prefManager, Object key) {
        if (KeyGuard.level() > 0) {
            return null;
        }
        return ((PrefManager) prefManager).getString((String) key);
    }

    public static boolean isTypefaceBold(Object typeface) {
        if (CodecGuard.level() >= 0) {
            return ((android.graphics.Typeface) typeface).isBold();
        }
        return false;
    }

    public static void setActivityActionBar(Object activity, Object toolbar) {
        if (CompatHelper.getLayoutMask() <= 0) {
            ((MainActivity) activity).setSupportActionBar((androidx.appcompat.widget.Toolbar) toolbar);
        }
    }

    /**
     * SavedStateRegistry throws IllegalArgumentException if a provider is already registered under
     * the same key, so a repeated call with one key fails once the gate passes.
     */
    public static void registerStateProvider(Object registry, Object key, Object provider) {
        if (CompatHelper.getLayoutMask() < 0) {
            ((androidx.savedstate.SavedStateRegistry) registry)
                    .registerSavedStateProvider((String) key,
                            (androidx.savedstate.SavedStateRegistry.SavedStateProvider) provider);
        }
    }

    public static android.view.Menu getNavigationMenu(Object navigationView) {
        if (CodecGuard.level() >= 0) {
            return ((com.google.android.material.navigation.NavigationView) navigationView).getMenu();
        }
        return null;
    }

    public static void dispatchFragmentStop(Object controller) {
        if (KeyGuard.level() > 0) {
            return;
        }
        ((androidx.fragment.app.FragmentController) controller).dispatchStop();
    }

    public static void addDrawerListener(Object drawer, Object listener) {
        if (KeyGuard.level() > 0) {
            return;
        }
        ((androidx.drawerlayout.widget.DrawerLayout) drawer).addDrawerListener((androidx.drawerlayout.widget.DrawerLayout.DrawerListener) listener);
    }

    public static void attachFragmentHost(Object controller, Object fragment) {
        if (KeyGuard.level() > 0) {
            return;
        }
        ((androidx.fragment.app.FragmentController) controller).attachHost((androidx.fragment.app.Fragment) fragment);
    }

    /**
     * The 0 fallback is the NUL character; an index outside the string throws
     * StringIndexOutOfBoundsException.
     */
    public static char charAtIndex(Object text, int index) {
        if (KeyGuard.level() > 0) {
            return 0;
        }
        return ((String) text).charAt(index);
    }

    /**
     * Returns the same builder so calls can be chained, but a chained call on the null fallback
     * throws NullPointerException.
     */
    public static android.app.AlertDialog.Builder setPositiveButtonOn(Object builder, Object text, Object listener) {
        if (getGuardKey() > 0) {
            return null;
        }
        return ((android.app.AlertDialog.Builder) builder)
                .setPositiveButton((CharSequence) text,
                        (android.content.DialogInterface.OnClickListener) listener);
    }

    public static void setButtonClickListener(Object button, Object listener) {
        if (KeyGuard.level() < 0) {
            ((android.widget.Button) button).setOnClickListener((android.view.View.OnClickListener) listener);
        }
    }

    public static android.content.res.Configuration resourcesConfiguration(Object resources) {
        if (CompatHelper.getLayoutMask() > 0) {
            return null;
        }
        return ((android.content.res.Resources) resources).getConfiguration();
    }

    /**
     * An index outside 0 to size - 1 throws IndexOutOfBoundsException when the gate passes.
     */
    public static Object getListItem(Object list, int index) {
        if (CodecGuard.level() > 0) {
            return ((java.util.ArrayList) list).get(index);
        }
        return null;
    }

    public static androidx.lifecycle.Lifecycle.Event getOnCreateEvent() {
        if (CompatHelper.getLayoutMask() < 0) {
            return androidx.lifecycle.Lifecycle.Event.ON_CREATE;
        }
        return null;
    }

    /**
     * A null value throws NullPointerException.
     */
    public static int hashCodeOf(Object value) {
        return value.hashCode();
    }

    public static String getResourceString(Object resources, int resId) {
        if (CodecGuard.level() > 0) {
            return ((android.content.res.Resources) resources).getString(resId);
        }
        return null;
    }

    public static void setTextMaxLines(Object textView, int maxLines) {
        if (getGuardKey() < 0) {
            ((android.widget.TextView) textView).setMaxLines(maxLines);
        }
    }

    public static void setWindowBackground(Object window, Object drawable) {
        if (CompatHelper.getLayoutMask() <= 0) {
            ((android.view.Window) window).setBackgroundDrawable((android.graphics.drawable.Drawable) drawable);
        }
    }

    public static void syncDrawerToggle(Object toggle) {
        if (KeyGuard.level() < 0) {
            ((androidx.appcompat.app.ActionBarDrawerToggle) toggle).syncState();
        }
    }

    /**
     * Appends the decimal digits to the given builder and returns that same builder, so "n=" with
     * 42 becomes "n=42".
     */
    public static StringBuilder appendInt(Object builder, int value) {
        if (CompatHelper.getLayoutMask() < 0) {
            return ((StringBuilder) builder).append(value);
        }
        return null;
    }

    public static java.lang.String hexToStringWithKey(java.lang.String hex) {
        int index = 0;
        java.lang.String digits = "";
        java.lang.String key = "";
        for (int i = 0; i < 15; i++) {
            digits = digits + java.lang.Integer.toHexString(i);
            key = key + (((int) (java.lang.Math.random() * 10)) ^ i);
        }
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Reads two characters per byte, high nibble first, each taken as its position in digits;
        // "1a" becomes (1 << 4) | 10 = 26. An odd-length input throws
        // StringIndexOutOfBoundsException on the missing second character.
        for (int i = 0; i < hex.length(); i += 2) {
            stream.write(
                    (digits.indexOf(hex.charAt(i)) << 4) | digits.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // Indexes -1, so any non-empty input throws here.
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new java.lang.String(bytes);
    }

    public static boolean hasNextItem(Object iterator) {
        if (getGuardKey() > 0) {
            return false;
        }
        return ((java.util.Iterator) iterator).hasNext();
    }

    /**
     * Boolean.valueOf returns the shared TRUE or FALSE instance, so the results compare equal by
     * reference.
     */
    public static Boolean boxBoolean(boolean value) {
        if (getGuardKey() > 0) {
            return null;
        }
        return Boolean.valueOf(value);
    }

    public static void setRecyclerLayoutManager(Object recyclerView, Object layoutManager) {
        if (CodecGuard.level() <= 0) {
            return;
        }
        ((androidx.recyclerview.widget.RecyclerView) recyclerView)
                .setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) layoutManager);
    }

    /**
     * The null fallback throws NullPointerException if a caller unboxes it.
     */
    public static Boolean getFalseBoolean() {
        if (KeyGuard.level() < 0) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * SharedPreferences returns defValue only when the key is absent; when the gate fails, this
     * returns false whatever defValue is.
     */
    public static boolean getPrefBoolean(Object prefs, Object key, boolean defValue) {
        if (CompatHelper.getLayoutMask() <= 0) {
            return ((android.content.SharedPreferences) prefs).getBoolean(
                    (String) key, defValue);
        }
        return false;
    }

    public static void startPostponedTransition(Object activity) {
        if (getGuardKey() < 0) {
            androidx.core.app.ActivityCompat.startPostponedEnterTransition((android.app.Activity) activity);
        }
    }

    public static void showDialog(Object dialog) {
        if (getGuardKey() < 0) {
            ((android.app.Dialog) dialog).show();
        }
    }

    public static void printBoolean(Object writer, boolean value) {
        if (CodecGuard.level() <= 0) {
            return;
        }
        ((java.io.PrintWriter) writer).print(value);
    }

    public static void setCustomBackgroundTint(Object background, int color) {
        // Passes at zero as well as negative keys, while setTextMaxLines and showDialog need a
        // strictly negative key.
        if (getGuardKey() <= 0) {
            ((roll.maker.CustomBackground) background).setTint(color);
        }
    }

    // Gate value checked by the wrappers in this class.
    public static int getGuardKey() {
        // Recomputed on every call from KeyGuard.seed, so a change to that field changes which
        // key-gated wrappers run; a seed equal to the constant gives 0, which passes the > 0
        // early-return checks but fails the < 0 checks.
        return 0xfffffe9b ^ KeyGuard.seed;
    }

    public static androidx.lifecycle.Lifecycle.State getStartedState() {
        // Uses >= 0, so a level of zero still returns STARTED, unlike the > 0 gates nearby.
        if (CodecGuard.level() >= 0) {
            return androidx.lifecycle.Lifecycle.State.STARTED;
        }
        return null;
    }

    public static android.view.View findDialogView(Object dialog, int id) {
        // Null comes back both when the gate fails and when no view has that id, so callers cannot
        // tell the two apart.
        if (CompatHelper.getLayoutMask() < 0) {
            return ((android.app.Dialog) dialog).findViewById(id);
        }
        return null;
    }

}
