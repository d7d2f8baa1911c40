/*
 * Checks that values written through the CompatHelper and UiCallHelper wrappers and through
 * PrefManager land in real SharedPreferences and can be read back. The first test stages values on
 * an editor, commits them, reads them back and then removes one. The second test shows that a
 * string saved through one PrefManager is visible to a new one built on the same context.
 * Robolectric gives each test a fresh application, so no stored value carries over from one test
 * to the next.
 */
package roll.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmeria.imagegeneratorai.Utils.PrefManager;
import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Preferences through the wrappers and through PrefManager.
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesAreStoredReadAndRemoved() {
        // Opens the private "settings" file; everything below reads and writes this one instance.
        SharedPreferences prefs = CompatHelper.getSharedPreferences2(context, "settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = UiCallHelper.editPreferences(prefs);
        CompatHelper.putBooleanPref(editor, "dark", true);
        CompatHelper.putIntPref(editor, "count", 4);
        // Values put on an editor stay staged until commit, so the key must not be visible yet.
        assertFalse("staged only", CompatHelper.containsPref(prefs, "dark"));
        // commit writes synchronously, so the reads below see both values at once.
        editor.commit();

        assertTrue(UiCallHelper.getPrefBoolean(prefs, "dark", false));
        assertEquals(4, prefs.getInt("count", 0));
        // "name" was never written, so the given default comes back.
        assertEquals("none", CompatHelper.getStringPref(prefs, "name", "none"));
        // removePref returns the editor it was given, which lets the commit be chained onto it.
        CompatHelper.removePref(prefs.edit(), "dark").commit();
        assertFalse(CompatHelper.containsPref(prefs, "dark"));
    }

    @Test
    public void prefManagerKeepsStringsAcrossInstances() {
        PrefManager manager = new PrefManager(context);
        // A key that was never set reads as null through this wrapper, not as an empty string.
        assertNull(UiCallHelper.getPrefString(manager, "style"));
        CompatHelper.setPrefString(manager, "style", "anime");
        // A second PrefManager reads "anime", so the value lives in shared storage rather than in
        // a field of the first instance.
        assertEquals("anime", UiCallHelper.getPrefString(new PrefManager(context), "style"));
    }
}
