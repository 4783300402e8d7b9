/*
 * Mirrors R.attr in plain int fields. Each field copies the attribute id of the same name once,
 * when the class is initialized on first use, and readers take the id from here rather than from
 * R. No initializer reads another field of this class, so declaration order does not change any
 * value. A field reassigned at run time stops matching R.attr, while code that reads R.attr
 * directly still gets the generated id. Only ids are held, so resolving one field against
 * different themes can give different values.
 */
package app.resources;

/**
 * One int per attribute name. The fields are static but not final, so the compiler does not inline
 * them into callers, each read sees the current value, and any code can reassign them. Each names
 * this build's R.attr id: aapt v1 numbers attributes as its first type (0x7f01...), so the other
 * build's 0x7f04... numbers that the fields held cannot be kept.
 */
public final class AttrResources {
    /**
     * Fields run in ascending order of their names, compared character by character with capitals
     * sorting before lower-case letters. So custom6 follows custom28, and
     * proFeatureBackgroundColour precedes progressBarBackground. A new attribute belongs where its
     * name sorts, which keeps a missing or doubled field easy to find.
     */
    public static int actionbarColor = com.renterio.app.R.attr.actionbarColor;

    public static int afterSplashTheme = com.renterio.app.R.attr.afterSplashTheme;

    /**
     * The background fields form base and Light pairs for Brand, Error, Info, Success and Warning,
     * while Primary, Secondary and Tertiary stand alone. Each member of a pair copies its own
     * attribute, so reassigning one leaves its partner as it was.
     */
    public static int backgroundBrand = com.renterio.app.R.attr.backgroundBrand;

    public static int backgroundBrandLight = com.renterio.app.R.attr.backgroundBrandLight;

    public static int backgroundError = com.renterio.app.R.attr.backgroundError;

    public static int backgroundErrorLight = com.renterio.app.R.attr.backgroundErrorLight;

    public static int backgroundInfo = com.renterio.app.R.attr.backgroundInfo;

    public static int backgroundInfoLight = com.renterio.app.R.attr.backgroundInfoLight;

    public static int backgroundPrimary = com.renterio.app.R.attr.backgroundPrimary;

    public static int backgroundSecondary = com.renterio.app.R.attr.backgroundSecondary;

    public static int backgroundSuccess = com.renterio.app.R.attr.backgroundSuccess;

    public static int backgroundSuccessLight = com.renterio.app.R.attr.backgroundSuccessLight;

    public static int backgroundTertiary = com.renterio.app.R.attr.backgroundTertiary;

    public static int backgroundWarning = com.renterio.app.R.attr.backgroundWarning;

    public static int backgroundWarningLight = com.renterio.app.R.attr.backgroundWarningLight;

    public static int badgeColor = com.renterio.app.R.attr.badgeColor;

    public static int blackOp10 = com.renterio.app.R.attr.blackOp10;

    /**
     * borderColor and the three borderLine fields each hold a separate id, and none is derived
     * from another, so changing borderLineDefault has no effect on the Success or Warning fields.
     */
    public static int borderColor = com.renterio.app.R.attr.borderColor;

    public static int borderLineDefault = com.renterio.app.R.attr.borderLineDefault;

    public static int borderLineSuccess = com.renterio.app.R.attr.borderLineSuccess;

    public static int borderLineWarning = com.renterio.app.R.attr.borderLineWarning;

    public static int brandOp15 = com.renterio.app.R.attr.brandOp15;

    public static int buttonFillDisabled = com.renterio.app.R.attr.buttonFillDisabled;

    public static int cancellationColor = com.renterio.app.R.attr.cancellationColor;

    /**
     * The fully qualified R in each initializer fixes which package's attribute is read. So
     * colorPrimary takes its id from that R.attr and not from any other R class that code might
     * have in scope.
     */
    public static int colorPrimary = com.renterio.app.R.attr.colorPrimary;

    public static int colorPrimaryFade = com.renterio.app.R.attr.colorPrimaryFade;

    public static int colorWarning = com.renterio.app.R.attr.colorWarning;

    public static int colorWarningDark = com.renterio.app.R.attr.colorWarningDark;

    public static int colorWarningFade = com.renterio.app.R.attr.colorWarningFade;

    public static int colorWarningLight = com.renterio.app.R.attr.colorWarningLight;

    public static int controlDisabledPrimary = com.renterio.app.R.attr.controlDisabledPrimary;

    public static int controlPrimary = com.renterio.app.R.attr.controlPrimary;

    public static int controlSecondary = com.renterio.app.R.attr.controlSecondary;

    public static int controlTertiary = com.renterio.app.R.attr.controlTertiary;

    public static int createCardBackgroundColor = com.renterio.app.R.attr.createCardBackgroundColor;

    public static int cryptoColor = com.renterio.app.R.attr.cryptoColor;

    /**
     * The custom fields keep their names as they stand. The number in each name has no bearing on
     * the value, which comes only from the R.attr entry of that name.
     */
    public static int custom22 = com.renterio.app.R.attr.custom22;

    public static int custom26 = com.renterio.app.R.attr.custom26;

    public static int custom28 = com.renterio.app.R.attr.custom28;

    public static int custom6 = com.renterio.app.R.attr.custom6;

    public static int disableBackgroundColor = com.renterio.app.R.attr.disableBackgroundColor;

    public static int disabledDotStrokeColor = com.renterio.app.R.attr.disabledDotStrokeColor;

    public static int disabledIconStrokeColor = com.renterio.app.R.attr.disabledIconStrokeColor;

    public static int dividerLine = com.renterio.app.R.attr.dividerLine;

    public static int errorDarkColor = com.renterio.app.R.attr.errorDarkColor;

    /**
     * The icon group holds four base and OnColor pairs, for Brand, Error, Info and Success, next
     * to five single fields such as iconDisabled and iconOnDarkStrokeColor. As elsewhere, a pair
     * shares a prefix only, not a value.
     */
    public static int iconBrand = com.renterio.app.R.attr.iconBrand;

    public static int iconBrandOnColor = com.renterio.app.R.attr.iconBrandOnColor;

    public static int iconDisabled = com.renterio.app.R.attr.iconDisabled;

    public static int iconError = com.renterio.app.R.attr.iconError;

    public static int iconErrorOnColor = com.renterio.app.R.attr.iconErrorOnColor;

    public static int iconInfo = com.renterio.app.R.attr.iconInfo;

    public static int iconInfoOnColor = com.renterio.app.R.attr.iconInfoOnColor;

    public static int iconNeutral = com.renterio.app.R.attr.iconNeutral;

    public static int iconOnColor = com.renterio.app.R.attr.iconOnColor;

    public static int iconOnDarkStrokeColor = com.renterio.app.R.attr.iconOnDarkStrokeColor;

    public static int iconSecondary = com.renterio.app.R.attr.iconSecondary;

    public static int iconSuccess = com.renterio.app.R.attr.iconSuccess;

    public static int iconSuccessOnColor = com.renterio.app.R.attr.iconSuccessOnColor;

    public static int investmentsColor = com.renterio.app.R.attr.investmentsColor;

    public static int investmentsColorFade = com.renterio.app.R.attr.investmentsColorFade;

    public static int laserGradientColor = com.renterio.app.R.attr.laserGradientColor;

    public static int laserGradientTransparent = com.renterio.app.R.attr.laserGradientTransparent;

    public static int loadingShimmer = com.renterio.app.R.attr.loadingShimmer;

    public static int neutralBackgroundColor = com.renterio.app.R.attr.neutralBackgroundColor;

    public static int onDarkTransparent = com.renterio.app.R.attr.onDarkTransparent;

    public static int pensionsColor = com.renterio.app.R.attr.pensionsColor;

    public static int pensionsSecondaryColor = com.renterio.app.R.attr.pensionsSecondaryColor;

    /**
     * Each initializer must use the exact R.attr spelling. So the three pin background fields keep
     * the Colour ending and the three status bar fields keep Color. Changing a spelling inside an
     * initializer without renaming the attribute leaves a reference to an R.attr field that does
     * not exist, which does not compile.
     */
    public static int pinFailureBackgroundColour = com.renterio.app.R.attr.pinFailureBackgroundColour;

    public static int pinFailureStatusBarColor = com.renterio.app.R.attr.pinFailureStatusBarColor;

    public static int pinPendingBackgroundColour = com.renterio.app.R.attr.pinPendingBackgroundColour;

    public static int pinPendingStatusBarColor = com.renterio.app.R.attr.pinPendingStatusBarColor;

    public static int pinSuccessBackgroundColour = com.renterio.app.R.attr.pinSuccessBackgroundColour;

    public static int pinSuccessStatusBarColor = com.renterio.app.R.attr.pinSuccessStatusBarColor;

    /**
     * The seventeen pocket fields are separate copies. pocketMmf comes before pocketMmfBackground,
     * pocketMmfDark and pocketMmfLight because a name that is a prefix of another sorts first, and
     * pocketPrimary likewise precedes pocketPrimaryBlue.
     */
    public static int pocketGreen = com.renterio.app.R.attr.pocketGreen;

    public static int pocketGreyLight = com.renterio.app.R.attr.pocketGreyLight;

    public static int pocketIndigo = com.renterio.app.R.attr.pocketIndigo;

    public static int pocketLightBlue = com.renterio.app.R.attr.pocketLightBlue;

    public static int pocketMmf = com.renterio.app.R.attr.pocketMmf;

    public static int pocketMmfBackground = com.renterio.app.R.attr.pocketMmfBackground;

    public static int pocketMmfDark = com.renterio.app.R.attr.pocketMmfDark;

    public static int pocketMmfLight = com.renterio.app.R.attr.pocketMmfLight;

    public static int pocketOrange = com.renterio.app.R.attr.pocketOrange;

    public static int pocketPink = com.renterio.app.R.attr.pocketPink;

    public static int pocketPrimary = com.renterio.app.R.attr.pocketPrimary;

    public static int pocketPrimaryBlue = com.renterio.app.R.attr.pocketPrimaryBlue;

    public static int pocketPurple = com.renterio.app.R.attr.pocketPurple;

    public static int pocketRed = com.renterio.app.R.attr.pocketRed;

    public static int pocketTeal = com.renterio.app.R.attr.pocketTeal;

    public static int pocketUltraPink = com.renterio.app.R.attr.pocketUltraPink;

    public static int pocketYellow = com.renterio.app.R.attr.pocketYellow;

    /**
     * The primary and primaryNeg fills are stored as separate Default and Pressed fields, four ids
     * in all. Nothing in this class chooses between them by state, so each must be read by name.
     */
    public static int primaryButtonFillDefault = com.renterio.app.R.attr.primaryButtonFillDefault;

    public static int primaryButtonFillPressed = com.renterio.app.R.attr.primaryButtonFillPressed;

    public static int primaryNegButtonFillDefault = com.renterio.app.R.attr.primaryNegButtonFillDefault;

    public static int primaryNegButtonFillPressed = com.renterio.app.R.attr.primaryNegButtonFillPressed;

    public static int proFeatureBackgroundColour = com.renterio.app.R.attr.proFeatureBackgroundColour;

    public static int proFeatureTintColour = com.renterio.app.R.attr.proFeatureTintColour;

    public static int progressBarBackground = com.renterio.app.R.attr.progressBarBackground;

    public static int progressBarFill = com.renterio.app.R.attr.progressBarFill;

    public static int progressSpinnerBrand = com.renterio.app.R.attr.progressSpinnerBrand;

    public static int progressSpinnerOnColor = com.renterio.app.R.attr.progressSpinnerOnColor;

    public static int savingsColor = com.renterio.app.R.attr.savingsColor;

    public static int savingsColorFade = com.renterio.app.R.attr.savingsColorFade;

    public static int secondaryButtonFillDefault = com.renterio.app.R.attr.secondaryButtonFillDefault;

    public static int shadowLight = com.renterio.app.R.attr.shadowLight;

    public static int statusBarColor = com.renterio.app.R.attr.statusBarColor;

    /**
     * Name order puts subscriptionProGradientColorEnd before subscriptionProGradientColorStart.
     * The order of these two declarations carries no meaning beyond that sort.
     */
    public static int subscriptionProGradientColorEnd = com.renterio.app.R.attr.subscriptionProGradientColorEnd;

    public static int subscriptionProGradientColorStart = com.renterio.app.R.attr.subscriptionProGradientColorStart;

    public static int successBackgroundColour = com.renterio.app.R.attr.successBackgroundColour;

    public static int successColourOnSurface = com.renterio.app.R.attr.successColourOnSurface;

    public static int successDarkBackground = com.renterio.app.R.attr.successDarkBackground;

    public static int successTintColour = com.renterio.app.R.attr.successTintColour;

    public static int tabRippleColor = com.renterio.app.R.attr.tabRippleColor;

    /**
     * The twelve text fields include OnColor partners for Error and Warning, plus textOnColor and
     * textOnWarning as single fields. textOnWarning and textWarningOnColor are separate attributes
     * even though their names share words.
     */
    public static int textBrand = com.renterio.app.R.attr.textBrand;

    public static int textDefault = com.renterio.app.R.attr.textDefault;

    public static int textDisabled = com.renterio.app.R.attr.textDisabled;

    public static int textError = com.renterio.app.R.attr.textError;

    public static int textErrorOnColor = com.renterio.app.R.attr.textErrorOnColor;

    public static int textInfo = com.renterio.app.R.attr.textInfo;

    public static int textOnColor = com.renterio.app.R.attr.textOnColor;

    public static int textOnWarning = com.renterio.app.R.attr.textOnWarning;

    public static int textSecondary = com.renterio.app.R.attr.textSecondary;

    public static int textSuccess = com.renterio.app.R.attr.textSuccess;

    public static int textWarning = com.renterio.app.R.attr.textWarning;

    public static int textWarningOnColor = com.renterio.app.R.attr.textWarningOnColor;

    public static int whiteOp10 = com.renterio.app.R.attr.whiteOp10;

    /**
     * The only constructor is private and empty, so no code outside the class can create an
     * instance, and every value is reached through the static fields.
     */
    private AttrResources() {
    }
}
