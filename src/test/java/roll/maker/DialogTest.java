/*
 * Builds dialogs through the helpers, shows them, clicks their buttons, then checks the title,
 * cancelability, context and listener calls. A click is delivered by posting to the main looper,
 * so each click is followed by an idle before its effect is asserted.
 */
package roll.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.valmeria.imagegeneratorai.Activity.MainActivity;
import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// An AlertDialog built, shown and clicked through the wrappers.
@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void positiveClickWithTheSharedListenerDismissesTheDialog() {
        List<Integer> neutralClicks = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        CompatHelper.setDialogTitle(builder, "Feedback");
        CompatHelper.setCancelable2(builder, false);
        // The cast gives the lambda its listener interface type. The listener records which button
        // fired.
        CompatHelper.setNeutralButton2(builder, "Later", (DialogInterface.OnClickListener) (d, which) -> neutralClicks.add(which));
        Object listener = UiCallHelper.getPositiveClickListener();
        UiCallHelper.setPositiveButtonOn(builder, "OK", listener);
        AlertDialog dialog = CompatHelper.createAlertDialog(builder);

        UiCallHelper.showDialog(dialog);
        assertTrue(UiCallHelper.isDialogShowing(dialog));
        assertEquals("Feedback", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // The dialog wraps its context in a ContextThemeWrapper for its theme, so the activity
        // sits one level down, as its base context.
        assertSame(activity, ((android.view.ContextThemeWrapper) CompatHelper.getDialogContext(dialog)).getBaseContext());

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_NEUTRAL), neutralClicks);

        // AlertDialog buttons dismiss the dialog after a click, so the neutral click closed it and
        // it must be shown again before the positive click.
        UiCallHelper.showDialog(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UiCallHelper.isDialogShowing(dialog));
        // Every obtainClickListener accessor returns the same shared instance that
        // getPositiveClickListener gave.
        assertSame(listener, CompatHelper.obtainClickListenerE());
        assertSame(listener, CompatHelper.obtainClickListenerF());
        assertSame(listener, CompatHelper.obtainClickListenerG());
    }

    @Test
    public void contentViewIsLookedUpAndTheDialogDismissed() {
        Dialog dialog = new Dialog(activity);
        CompatHelper.setDialogContentView(dialog, android.R.layout.simple_list_item_1);
        UiCallHelper.showDialog(dialog);
        // The root of simple_list_item_1 is a TextView with id text1, so the lookup finds it only
        // once the content view has been inflated and shown.
        assertTrue(UiCallHelper.findDialogView(dialog, android.R.id.text1) instanceof TextView);
        UiCallHelper.dismissDialog(dialog);
        assertFalse(dialog.isShowing());
    }
}
