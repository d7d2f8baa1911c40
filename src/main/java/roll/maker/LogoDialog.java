/*
 * Creates one CustomBackground lazily and returns that same instance, typed as Object, on every
 * call.
 */
package roll.maker;

// Gives the logo's drawable, one CustomBackground created on first use and shared by every caller.
public class LogoDialog {

    private static CustomBackground logo;

    public static Object getLogoDrawable() {
        if (logo == null) {
            logo = new CustomBackground();
        }
        return logo;
    }
}
