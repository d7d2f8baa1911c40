/*
 * Static wrappers that take their receiver and arguments as Object and cast them only inside the
 * branch that actually runs, together with two string decoders and one unguarded hash helper. Most
 * wrappers compare KeyGuard.level(), CodecGuard.level(), BranchGuard.level() or getLayoutMask()
 * with zero, some strictly and some not, so a level of exactly zero passes the <= 0 and >= 0
 * checks but fails the < 0 and > 0 ones. When a check fails the call is skipped and null, 0, 0.0F
 * or false comes back, which callers cannot tell apart from a genuine result of that value.
 * getLayoutMask is recomputed from BranchGuard.seed on every call, so those wrappers follow that
 * shared static field as it changes.
 */
package roll.maker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.CodecGuard;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.KeyGuard;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.loader.app.LoaderManager;
import androidx.savedstate.SavedStateRegistry;

import com.valmeria.imagegeneratorai.Activity.MainActivity;
import com.valmeria.imagegeneratorai.Utils.BranchGuard;
import com.valmeria.imagegeneratorai.Utils.PrefManager;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

// Call wrappers; each call only runs when its guard value passes the check.
public class CompatHelper {

    /**
     * Read only by StringCodec.getMaskValue, at each call, so assigning it changes that method's
     * result from then on; no method in this class reads it.
     */
    public static int maskSeed = -1;

    /**
     * Builds a string of length chars by XOR-ing each short from data[offset] onward with key and
     * keeping the low 16 bits as a char; for example, a short of 0x46 with key 7 gives 0x41, the
     * char 'A'. A range that runs past the end of the array throws ArrayIndexOutOfBoundsException,
     * and a negative length throws NegativeArraySizeException.
     */
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static Object obtainLogoQ() {
        // Strict check: a KeyGuard level of zero returns null instead of the logo drawable.
        return KeyGuard.level() < 0 ? LogoDialog.getLogoDrawable() : null;
    }

    public static Object obtainLogoN() {
        return CodecGuard.level() > 0 ? LogoDialog.getLogoDrawable() : null;
    }

    public static Context getDialogContext(Object dialog) {
        // The cast happens only when CodecGuard passes, so a non-Dialog argument goes unnoticed on
        // the null path but throws ClassCastException otherwise.
        return CodecGuard.level() > 0 ? ((Dialog) dialog).getContext() : null;
    }

    public static void setTextViewLayoutParams(Object textView, Object params) {
        if (CodecGuard.level() > 0) {
            ((TextView) textView).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    public static AlertDialog.Builder setNeutralButton2(Object builder, Object text, Object listener) {
        return BranchGuard.level() < 0 ?
            ((AlertDialog.Builder) builder).setNeutralButton((CharSequence) text, (DialogInterface.OnClickListener) listener) : null;
    }

    public static void setLinearLayoutGravity(Object layout, int gravity) {
        // Non-strict, unlike most BranchGuard wrappers here: a level of zero still applies the
        // gravity.
        if (BranchGuard.level() <= 0) {
            ((LinearLayout) layout).setGravity(gravity);
        }
    }

    public static AlertDialog.Builder setDialogTitle(Object builder, Object title) {
        // getLayoutMask() < 0 holds exactly when BranchGuard.seed is negative, because the
        // constant it is XOR-ed with has a clear sign bit.
        return getLayoutMask() < 0 ? ((AlertDialog.Builder) builder).setTitle((CharSequence) title) : null;
    }

    public static Object obtainLogoS() {
        return getLayoutMask() < 0 ? LogoDialog.getLogoDrawable() : null;
    }

    public static float applyDimension(int unit, float value, Object metrics) {
        // Returns 0.0F when skipped, the same value a real conversion of zero gives, so the two
        // cases look identical to the caller.
        return KeyGuard.level() < 0
            ? TypedValue.applyDimension(unit, value, (DisplayMetrics) metrics) : 0.0F;
    }

    public static AlertDialog.Builder setCancelable2(Object builder, boolean cancelable) {
        // Builder setters return the same builder, so a non-null result can be chained; null means
        // the call was skipped.
        return KeyGuard.level() <= 0 ?
            ((AlertDialog.Builder) builder).setCancelable(cancelable) : null;
    }

    public static Object obtainClickListenerE() {
        // The <= 0 test on the mask also passes when BranchGuard.seed equals 349, since 349 ^ 349
        // is 0.
        return getLayoutMask() <= 0 ? PositiveClickListener.getInstance() : null;
    }

    public static Charset getUtf8Charset() {
        return KeyGuard.level() < 0 ? StandardCharsets.UTF_8 : null;
    }

    /**
     * Forwards to the fragment controller's view inflation; its null result is indistinguishable
     * from a skipped call.
     */
    public static View onCreateFragmentView(Object controller, Object view, Object name, Object context, Object attrs) {
        return KeyGuard.level() < 0 ?
            ((FragmentController) controller).onCreateView((View) view, (String) name, (Context) context, (AttributeSet) attrs) : null;
    }

    public static SharedPreferences getSharedPreferences2(Object context, Object name, int mode) {
        return getLayoutMask() <= 0 ?
            ((Context) context).getSharedPreferences((String) name, mode) : null;
    }

    public static void startActivityWith(Object context, Object intent) {
        if (CodecGuard.level() >= 0) {
            ((Context) context).startActivity((Intent) intent);
        }
    }

    public static Object obtainClickListenerG() {
        return BranchGuard.level() < 0 ? PositiveClickListener.getInstance() : null;
    }

    public static void setLinearLayoutBackgroundColor(Object layout, int color) {
        if (getLayoutMask() < 0) {
            ((LinearLayout) layout).setBackgroundColor(color);
        }
    }

    public static Object invokeMethod(Object method, Object receiver, Object args) throws IllegalAccessException, InvocationTargetException {
        // args must be an Object[] or null; an exception thrown by the target method arrives
        // wrapped in InvocationTargetException, and access failures throw IllegalAccessException,
        // both passed on to the caller.
        return CodecGuard.level() > 0 ? ((Method) method).invoke(receiver, (Object[]) args) : null;
    }

    public static String getStringPref(Object prefs, Object key, Object defaultValue) {
        // Null here can mean either a skipped call or a null default returned for a missing key.
        return getLayoutMask() < 0 ?
            ((SharedPreferences) prefs).getString((String) key, (String) defaultValue) : null;
    }

    public static Object obtainLogoK() {
        return CodecGuard.level() > 0 ? LogoDialog.getLogoDrawable() : null;
    }

    public static void setCornerRadius2(Object drawable, float radius) {
        if (CodecGuard.level() >= 0) {
            ((CustomBackground) drawable).setCornerRadius(radius);
        }
    }

    public static AlertDialog createAlertDialog(Object builder) {
        return KeyGuard.level() < 0 ?
            ((AlertDialog.Builder) builder).create() : null;
    }

    public static CustomBackground setBackgroundSize(Object drawable, int width, int height) {
        // withSize returns the same drawable it was called on, so the result is the argument
        // itself when CodecGuard passes.
        return CodecGuard.level() >= 0 ? ((CustomBackground) drawable).withSize(width, height) : null;
    }

    public static Object obtainClickListenerF() {
        return CodecGuard.level() >= 0 ? PositiveClickListener.getInstance() : null;
    }

    public static void dispatchFragmentPause(Object controller) {
        if (CodecGuard.level() >= 0) {
            ((FragmentController) controller).dispatchPause();
        }
    }

    public static SavedStateRegistry getSavedStateRegistry2(Object activity) {
        return CodecGuard.level() >= 0 ? ((FragmentActivity) activity).getSavedStateRegistry() : null;
    }

    public static boolean stringContains(Object target, Object text) {
        // Returns false when skipped, which reads the same as no match.
        return KeyGuard.level() <= 0 ? ((String) target).contains((CharSequence) text) : false;
    }

    public static Uri parseUri(Object uri) {
        return CodecGuard.level() > 0 ? Uri.parse((String) uri) : null;
    }

    public static Object obtainLogoJ() {
        return CodecGuard.level() >= 0 ? LogoDialog.getLogoDrawable() : null;
    }

    public static void logMessage(Object logger, Object level, Object message) {
        if (CodecGuard.level() >= 0) {
            ((Logger) logger).log((Level) level, (String) message);
        }
    }

    public static void setButtonTextColor(Object button, int color) {
        if (getLayoutMask() < 0) {
            ((Button) button).setTextColor(color);
        }
    }

    public static Object obtainLogoU() {
        return CodecGuard.level() >= 0 ? LogoDialog.getLogoDrawable() : null;
    }

    public static void exitApp(int status) {
        if (getLayoutMask() <= 0) {
            // Ends the whole process with the given status, so nothing after this call runs; when
            // the mask is positive the call simply returns and execution continues.
            System.exit(status);
        }
    }

    public static void setEditTextFilters(Object editText, Object filters) {
        if (BranchGuard.level() < 0) {
            ((EditText) editText).setFilters((InputFilter[]) filters);
        }
    }

    public static void requestPermissions(Object activity, Object permissions, int requestCode) {
        if (BranchGuard.level() <= 0) {
            // Results arrive later through the activity's permission callback under requestCode,
            // not through this method.
            ActivityCompat.requestPermissions((Activity) activity, (String[]) permissions, requestCode);
        }
    }

    public static int unboxInt(Object value) {
        // A null value throws NullPointerException when KeyGuard passes; when it fails the result
        // is 0.
        return KeyGuard.level() < 0 ? ((Integer) value).intValue() : 0;
    }

    public static String replaceText(Object target, Object from, Object to) {
        return CodecGuard.level() > 0 ?
            ((String) target).replace((CharSequence) from, (CharSequence) to) : null;
    }

    public static void noteStateNotSaved2(Object controller) {
        if (KeyGuard.level() < 0) {
            ((FragmentController) controller).noteStateNotSaved();
        }
    }

    public static void setPrefString(Object manager, Object key, Object value) {
        if (CodecGuard.level() > 0) {
            ((PrefManager) manager).setString((String) key, (String) value);
        }
    }

    public static List asList(Object array) {
        // The list is a fixed-size view backed by the passed array, so set writes through to it
        // while add or remove throw UnsupportedOperationException.
        return BranchGuard.level() <= 0 ? Arrays.asList((Object[]) array) : null;
    }

    public static Object getFragmentHost(Object fragment) {
        return getLayoutMask() <= 0 ? ((Fragment) fragment).getHost() : null;
    }

    public static Object obtainLogoO() {
        return CodecGuard.level() > 0 ? LogoDialog.getLogoDrawable() : null;
    }

    public static Intent putExtraString(Object intent, Object name, Object value) {
        // putExtra returns the same intent for chaining; the string is stored under name and
        // replaces any earlier extra with that name.
        return getLayoutMask() < 0 ? ((Intent) intent).putExtra((String) name, (String) value) : null;
    }

    public static SharedPreferences.Editor removePref(Object editor, Object key) {
        return BranchGuard.level() < 0 ?
            ((SharedPreferences.Editor) editor).remove((String) key) : null;
    }

    public static void setExitSharedElementCallback(Object activity, Object callback) {
        if (KeyGuard.level() <= 0) {
            ActivityCompat.setExitSharedElementCallback((Activity) activity, (SharedElementCallback) callback);
        }
    }

    public static boolean anyMatch2(Object stream, Object predicate) {
        return CodecGuard.level() > 0 ?
            ((Stream) stream).anyMatch((Predicate) predicate) : false;
    }

    public static boolean containsPref(Object prefs, Object key) {
        return BranchGuard.level() < 0 ? ((SharedPreferences) prefs).contains((String) key) : false;
    }

    public static Context getAppContext(Object activity) {
        // The argument must be a MainActivity specifically, not any Activity or Context.
        return BranchGuard.level() <= 0 ? ((MainActivity) activity).getApplicationContext() : null;
    }

    public static void setViewVisibility(Object textView, int visibility) {
        // Only a TextView or subclass is accepted, whatever the method name suggests.
        if (CodecGuard.level() >= 0) {
            ((TextView) textView).setVisibility(visibility);
        }
    }

    public static List getFragments2(Object manager) {
        return getLayoutMask() <= 0 ? ((FragmentManager) manager).getFragments() : null;
    }

    public static SharedPreferences.Editor putBooleanPref(Object editor, Object key, boolean value) {
        return BranchGuard.level() < 0 ?
            ((SharedPreferences.Editor) editor).putBoolean((String) key, value) : null;
    }

    public static Object putIntoMap(Object map, Object key, Object value) {
        // Returns the key's previous value, which is also null for a new key, so a null result
        // does not show whether the put ran.
        return KeyGuard.level() <= 0 ? ((HashMap) map).put(key, value) : null;
    }

    public static void removeMenuGroup(Object menu, int groupId) {
        if (BranchGuard.level() < 0) {
            ((Menu) menu).removeGroup(groupId);
        }
    }

    public static SharedPreferences.Editor putIntPref(Object editor, Object key, int value) {
        return CodecGuard.level() >= 0 ?
            ((SharedPreferences.Editor) editor).putInt((String) key, value) : null;
    }

    public static Intent putExtraStrings(Object intent, Object name, Object values) {
        return CodecGuard.level() >= 0 ?
            ((Intent) intent).putExtra((String) name, (String[]) values) : null;
    }

    public static Lifecycle.State getLifecycleState(Object registry) {
        return BranchGuard.level() <= 0 ? ((LifecycleRegistry) registry).getCurrentState() : null;
    }

    public static String toStringOf(Object builder) {
        return KeyGuard.level() < 0 ? ((StringBuilder) builder).toString() : null;
    }

    public static int getLayoutMask() {
        // Because 349 has a clear sign bit, the result is negative exactly when the seed is
        // negative and zero only when the seed is 349; for example, a seed of 0 gives 349, so
        // every wrapper testing this mask is skipped.
        return 349 ^ BranchGuard.seed;
    }

    public static void postponeEnterTransition(Object activity) {
        if (BranchGuard.level() < 0) {
            ActivityCompat.postponeEnterTransition((Activity) activity);
        }
    }

    public static Application getApplication2(Object activity) {
        return CodecGuard.level() > 0 ? ((FragmentActivity) activity).getApplication() : null;
    }

    public static Object obtainLogoE() {
        return getLayoutMask() < 0 ? LogoDialog.getLogoDrawable() : null;
    }

    public static Method getMethodByName(Object clazz, Object name, Object parameterTypes) throws NoSuchMethodException {
        return BranchGuard.level() < 0 ?
            ((Class) clazz).getMethod((String) name, (Class[]) parameterTypes) : null;
    }

    public static int hashOf(Object target) {
        // Has no guard, unlike its neighbours, and a null target throws NullPointerException.
        return target.hashCode();
    }

    public static Lifecycle.State getCreatedState() {
        return KeyGuard.level() < 0 ? Lifecycle.State.CREATED : null;
    }

    public static Object obtainLogoF() {
        return CodecGuard.level() >= 0 ? LogoDialog.getLogoDrawable() : null;
    }

    public static AssetManager getAssetManager(Object context) {
        return CodecGuard.level() > 0 ? ((Context) context).getAssets() : null;
    }

    public static void printString(Object writer, Object text) {
        if (CodecGuard.level() >= 0) {
            ((PrintWriter) writer).print((String) text);
        }
    }

    public static StringBuilder appendString(Object builder, Object text) {
        // A null text appends the four characters "null" rather than failing.
        return CodecGuard.level() > 0 ? ((StringBuilder) builder).append((String) text) : null;
    }

    public static void dumpLoader(Object manager, Object prefix, Object fd, Object writer, Object args) {
        // Writes the loader manager's state to writer, with each line starting with prefix.
        if (getLayoutMask() <= 0) {
            ((LoaderManager) manager).dump((String)prefix, (FileDescriptor)fd, 
                (PrintWriter)writer, (String[])args);
        }
    }

    public static void setDialogContentView(Object dialog, int layoutId) {
        if (CodecGuard.level() > 0) {
            ((Dialog) dialog).setContentView(layoutId);
        }
    }

    public static Intent setIntentType(Object intent, Object type) {
        return CodecGuard.level() >= 0 ? ((Intent) intent).setType((String) type) : null;
    }

    public static void startActivityForResult2(Object fragment, Object intent, int requestCode, Object options) {
        // The result comes back through the fragment's activity-result callback with requestCode;
        // options may be null.
        if (BranchGuard.level() < 0) {
            ((Fragment) fragment).startActivityForResult((Intent) intent, requestCode, (Bundle) options);
        }
    }

    // The key is built from Math.random(), so the result is not reproducible.
    public static String decodeHexString(String encoded) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // Fifteen rounds build two strings: hexDigits becomes the lowercase digits 0 through e,
        // and key gets the decimal text of a random digit 0 to 9 XOR-ed with the round number, a
        // value from 0 to 15, so the key ends up 15 to 30 characters long.
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads the input two characters at a time, taking each character's index in hexDigits
        // with the first shifted left four; for example, "1a" gives 1 << 4 | 10, which is 26. Only
        // the low eight bits of each value are kept by write, and an odd-length input throws
        // StringIndexOutOfBoundsException at the last pair.
        for (int i = 0; i < encoded.length(); i += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // Each byte is XOR-ed with the key character at its position modulo the key length, so the
        // key repeats along the byte array.
        for (int i = 0; i < length; i++) {
            bytes[i] ^= key.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        // Bytes become text through the platform default charset.
        return new String(bytes);
    }

    public static int parseColor(Object color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse; the 0
        // returned when skipped is also the packed value of fully transparent black.
        return KeyGuard.level() <= 0 ? Color.parseColor((String) color) : 0;
    }

    public static FragmentManager getSupportFragmentManager2(Object activity) {
        return KeyGuard.level() < 0 ?
            ((FragmentActivity) activity).getSupportFragmentManager() : null;
    }
    
}
