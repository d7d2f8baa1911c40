package roll.maker;

// Gives the logo's drawable, a CustomBackground created on first use; every accessor returns it.
public class LogoDialog {

    private static CustomBackground logo;

    public static Object getLogoDrawable() {
        if (logo == null) {
            logo = new CustomBackground();
        }
        return logo;
    }

    public static Object getLogoRef() {
        return getLogoDrawable();
    }

    public static Object getLogoPreview() {
        return getLogoDrawable();
    }

    public static Object getLogoGraphic() {
        return getLogoDrawable();
    }
}
