/*
 * Runs as a Robolectric test but asserts nothing. It builds an activity, styles a background,
 * stores and reads a preference, installs a toolbar, and shows and clicks a dialog. It prints each
 * result, so the printed lines are the only check.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.valmeria.imagegeneratorai.Activity.MainActivity;
import com.valmeria.imagegeneratorai.Utils.PrefManager;
import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import roll.maker.CompatHelper;
import roll.maker.CustomBackground;

/**
 * The library's example, run by the README's second command with Robolectric as the host: starts
 * MainActivity from the manifest, calls several wrappers on it and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() {
        // setup() drives create, start and resume, so the activity is resumed with its views ready
        // before any helper touches it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // setBackgroundSize returns the drawable it was given, which lets the result flow straight
        // into the next styling calls.
        CustomBackground background = CompatHelper.setBackgroundSize(new CustomBackground(), 120, 48);
        CompatHelper.setCornerRadius2(background, 12f);
        UiCallHelper.setCustomBackgroundColor(background, Color.MAGENTA);
        // %08X prints all 32 bits of the ARGB colour, alpha included.
        System.out.printf("background: %dx%d, radius %.0f, colour #%08X%n", background.getIntrinsicWidth(),
                background.getIntrinsicHeight(), background.getCornerRadius(), background.getColor().getDefaultColor());

        PrefManager prefs = new PrefManager(activity);
        CompatHelper.setPrefString(prefs, "style", "watercolour");
        System.out.println("preference style: " + UiCallHelper.getPrefString(prefs, "style"));

        Toolbar toolbar = new Toolbar(activity);
        UiCallHelper.setActivityActionBar(activity, toolbar);
        // The title comes from the application label. Setting it through the support action bar
        // shows up on toolbar, because setActivityActionBar has just installed it.
        activity.getSupportActionBar().setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        System.out.println("action bar title: " + toolbar.getTitle());

        AlertDialog.Builder builder = CompatHelper.setDialogTitle(new AlertDialog.Builder(activity), "Image ready");
        UiCallHelper.setPositiveButtonOn(builder, "OK", UiCallHelper.getPositiveClickListener());
        AlertDialog dialog = CompatHelper.createAlertDialog(builder);
        UiCallHelper.showDialog(dialog);
        System.out.println("dialog showing: " + UiCallHelper.isDialogShowing(dialog));
        // performClick only posts the dismiss to the main looper. Idling the looper runs it, so
        // the last print sees the dialog closed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("dialog showing after OK: " + UiCallHelper.isDialogShowing(dialog));
    }
}
