/*
 * Builds real widgets on a Robolectric-hosted MainActivity, styles them only through the
 * CompatHelper and UiCallHelper wrappers, and checks the result with the framework's own getters.
 * It also covers window, display, colour, SDK and font lookups, plus the two failure cases of an
 * unknown colour name and a missing font asset.
 */
package roll.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeria.imagegeneratorai.Activity.MainActivity;
import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Views, window, display and colours styled through the wrappers.
@RunWith(RobolectricTestRunner.class)
public class ViewStylingTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own activity, taken
     * through setup() into the resumed state.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void viewsAreStyled() {
        TextView label = new TextView(activity);
        CompatHelper.setTextViewLayoutParams(label, new LinearLayout.LayoutParams(40, 20));
        CompatHelper.setViewVisibility(label, View.GONE);
        // getTruncateEnd must yield TruncateAt.END, as checked below.
        UiCallHelper.setTextEllipsize(label, UiCallHelper.getTruncateEnd());
        UiCallHelper.setTextMaxLines(label, 2);
        assertEquals(40, label.getLayoutParams().width);
        assertEquals(View.GONE, label.getVisibility());
        assertEquals(TextUtils.TruncateAt.END, label.getEllipsize());
        assertEquals(2, label.getMaxLines());

        Button button = new Button(activity);
        AtomicInteger clicks = new AtomicInteger();
        CompatHelper.setButtonTextColor(button, Color.YELLOW);
        UiCallHelper.setButtonTypeface(button, Typeface.DEFAULT_BOLD);
        // The cast gives the lambda a definite target type for the wrapper's parameter.
        UiCallHelper.setButtonClickListener(button, (View.OnClickListener) v -> clicks.incrementAndGet());
        // performClick runs the listener synchronously, so the counter is already 1 when it is
        // read.
        button.performClick();
        assertEquals(Color.YELLOW, button.getCurrentTextColor());
        assertSame(Typeface.DEFAULT_BOLD, button.getTypeface());
        assertEquals(1, clicks.get());

        LinearLayout layout = new LinearLayout(activity);
        CompatHelper.setLinearLayoutGravity(layout, Gravity.CENTER);
        CompatHelper.setLinearLayoutBackgroundColor(layout, Color.BLACK);
        UiCallHelper.setLayoutPadding(layout, 1, 2, 3, 4);
        assertEquals(Gravity.CENTER, layout.getGravity());
        // A solid colour background is stored as a ColorDrawable, so its colour can be read back.
        assertEquals(Color.BLACK, ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals(4, layout.getPaddingBottom());

        EditText prompt = new EditText(activity);
        CompatHelper.setEditTextFilters(prompt, new InputFilter[] {new InputFilter.LengthFilter(5)});
        UiCallHelper.setEditText(prompt, "a castle at dawn");
        // The length filter trims text as it is set, so only the first 5 characters of the 16
        // remain.
        assertEquals("a cas", UiCallHelper.charSequenceToString(prompt.getText()));

        RecyclerView gallery = new RecyclerView(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        UiCallHelper.setRecyclerLayoutManager(gallery, manager);
        assertSame(manager, gallery.getLayoutManager());
    }

    @Test
    public void windowDisplayAndColours() {
        Window window = activity.getWindow();
        UiCallHelper.setWindowBackground(window, new ColorDrawable(Color.BLUE));
        // The window background is applied to the decor view, which is where it is read back.
        assertEquals(Color.BLUE, ((ColorDrawable) window.getDecorView().getBackground()).getColor());
        DisplayMetrics metrics = new DisplayMetrics();
        UiCallHelper.readDisplayMetrics(UiCallHelper.getWindowManagerOf(window).getDefaultDisplay(), metrics);
        assertTrue(metrics.widthPixels > 0);
        // DIP scales by density: at a density of 2.0, 10 dp becomes 20.0 px, compared here within
        // 0.001.
        assertEquals(10 * metrics.density, CompatHelper.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics), 0.001f);

        assertEquals(Color.RED, CompatHelper.parseColor("#FF0000"));
        // Alpha 255 is shifted into the top byte and red into the next, giving 0xFFFF0000.
        assertEquals(0xFFFF0000, UiCallHelper.argbColor(255, 255, 0, 0));
        // This only holds while Robolectric runs the tests at SDK level 35.
        assertEquals(35, UiCallHelper.getSdkInt());
        assertFalse(UiCallHelper.isTypefaceBold(Typeface.DEFAULT));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownColourThrows() {
        // Color.parseColor accepts only the hex forms and its own named colours, so "sky" throws.
        CompatHelper.parseColor("sky");
    }

    @Test(expected = RuntimeException.class)
    public void missingFontAssetThrows() {
        // Typeface.createFromAsset throws a RuntimeException when the asset file cannot be found.
        UiCallHelper.loadTypefaceFromAsset(CompatHelper.getAssetManager(activity), "fonts/missing.ttf");
    }
}
