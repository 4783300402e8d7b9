/*
 * Holds some of the app's R.attr ids as int constants under their own names, for code that looks a
 * colour or text appearance up in the current theme instead of naming a fixed resource.
 */
package theme;

import com.renterio.app.R;

/** Theme attribute ids that views resolve against the current theme (a view of R.attr). */
public final class ThemeAttrs {
    /**
     * Each id names an attribute, not a colour; its value comes from resolving it against a theme,
     * so one id can give different colours in different themes.
     */
    public static final int backgroundColor = R.attr.backgroundColor;
    public static final int colorOnBackground = R.attr.colorOnBackground;
    public static final int colorOnPrimary = R.attr.colorOnPrimary;
    public static final int colorOnSecondary = R.attr.colorOnSecondary;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorPrimaryVariant = R.attr.colorPrimaryVariant;
    public static final int colorSecondaryVariant = R.attr.colorSecondaryVariant;
    public static final int colorSurface = R.attr.colorSurface;
    /**
     * The text appearance attributes resolve to a style reference rather than a colour, so they
     * are applied as a style.
     */
    public static final int textAppearanceBody1 = R.attr.textAppearanceBody1;
    public static final int textAppearanceBody2 = R.attr.textAppearanceBody2;
    public static final int textAppearanceCaption = R.attr.textAppearanceCaption;
    public static final int textAppearanceHeadline3 = R.attr.textAppearanceHeadline3;
    public static final int textAppearanceHeadline5 = R.attr.textAppearanceHeadline5;
    public static final int textAppearanceHeadline6 = R.attr.textAppearanceHeadline6;
    public static final int textAppearanceSubtitle1 = R.attr.textAppearanceSubtitle1;
    public static final int textAppearanceSubtitle2 = R.attr.textAppearanceSubtitle2;

    /**
     * Private, so the holder is never instantiated.
     */
    private ThemeAttrs() {
    }
}
