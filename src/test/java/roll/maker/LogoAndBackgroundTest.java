/*
 * Checks that every logo accessor in the two helper classes returns the single LogoDialog
 * drawable. Also checks that styling a CustomBackground through the helpers reads back on the
 * drawable and its Robolectric shadow. Tint has no getter, so it is read from the drawable's
 * constant state by reflection.
 */
package roll.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LogoAndBackgroundTest {

    // Every logo accessor reached through the wrappers gives the one logo drawable.
    @Test
    public void logoAccessorsGiveTheLogoDrawable() {
        // The first call may create the drawable; every later accessor must return that same
        // object.
        Object logo = UiCallHelper.getLogoDialogDrawable();
        assertTrue(logo instanceof CustomBackground);
        for (Object other : Arrays.asList(CompatHelper.obtainLogoQ(), CompatHelper.obtainLogoN(),
                CompatHelper.obtainLogoS(), CompatHelper.obtainLogoK(), CompatHelper.obtainLogoJ(),
                CompatHelper.obtainLogoU(), CompatHelper.obtainLogoO(), CompatHelper.obtainLogoE(),
                CompatHelper.obtainLogoF(), UiCallHelper.getLogoRef(), UiCallHelper.getLogoDialogPreview(),
                UiCallHelper.getLogoDialogGraphic())) {
            assertSame(logo, other);
        }
    }

    // A CustomBackground styled through the wrappers reads back what was set.
    @Test
    public void customBackgroundIsStyledThroughTheWrappers() {
        CustomBackground background = new CustomBackground();
        // A new CustomBackground starts white with level use off, so each later read shows what
        // the helper changed.
        assertEquals(Color.WHITE, background.getColor().getDefaultColor());
        assertFalse(background.getUseLevel());

        // setBackgroundSize returns the drawable it was given, so styling calls can chain.
        assertSame(background, CompatHelper.setBackgroundSize(background, 120, 48));
        assertEquals(120, background.getIntrinsicWidth());
        assertEquals(48, background.getIntrinsicHeight());
        CompatHelper.setCornerRadius2(background, 12f);
        assertEquals(12f, background.getCornerRadius(), 0f);
        UiCallHelper.setCustomBackgroundColor(background, Color.RED);
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        UiCallHelper.setCustomBackgroundStroke(background, 3, Color.BLUE);
        // GradientDrawable has no stroke getters, so the stroke values are read from the shadow
        // that recorded them.
        assertEquals(3, shadowOf(background).getStrokeWidth());
        assertEquals(Color.BLUE, shadowOf(background).getStrokeColor());
        UiCallHelper.setCustomBackgroundTint(background, Color.GREEN);
        ColorStateList tint = ReflectionHelpers.getField(background.getConstantState(), "mTint");
        assertEquals(Color.GREEN, tint.getDefaultColor());
    }

    @Test(expected = ClassCastException.class)
    public void otherGradientDrawableIsRefused() {
        // A plain GradientDrawable fails the cast to CustomBackground, so only that subclass is
        // accepted.
        CompatHelper.setCornerRadius2(new GradientDrawable(), 4f);
    }
}
