package app.resources;

/**
 * One int per attribute name. The fields are static but not final, so the compiler does not inline
 * them into callers, each read sees the current value, and any code can reassign them.
 */
public final class AttrResources {
    public static int actionbarColor = 2130968619;

    public static int afterSplashTheme = 2130968628;

    public static int backgroundBrand = 2130968675;

    public static int backgroundBrandLight = 2130968676;

    public static int backgroundError = 2130968678;

    public static int backgroundErrorLight = 2130968679;

    public static int backgroundInfo = 2130968680;

    public static int backgroundInfoLight = 2130968681;

    public static int backgroundPrimary = 2130968687;

    public static int backgroundSecondary = 2130968688;

    public static int backgroundSuccess = 2130968691;

    public static int backgroundSuccessLight = 2130968692;

    public static int backgroundTertiary = 2130968693;

    public static int backgroundWarning = 2130968696;

    public static int backgroundWarningLight = 2130968697;

    public static int badgeColor = 2130968698;

    public static int blackOp10 = 2130968737;

    public static int borderColor = 2130968739;

    public static int borderLineDefault = 2130968741;

    public static int borderLineSuccess = 2130968743;

    public static int borderLineWarning = 2130968744;

    public static int brandOp15 = 2130968766;

    public static int buttonFillDisabled = 2130968775;

    public static int cancellationColor = 2130968800;

    public static int colorPrimary = 2130968926;

    public static int colorPrimaryFade = 2130968929;

    public static int colorWarning = 2130968957;

    public static int colorWarningDark = 2130968958;

    public static int colorWarningFade = 2130968959;

    public static int colorWarningLight = 2130968960;

    public static int controlDisabledPrimary = 2130969003;

    public static int controlPrimary = 2130969006;

    public static int controlSecondary = 2130969007;

    public static int controlTertiary = 2130969008;

    public static int createCardBackgroundColor = 2130969029;

    public static int cryptoColor = 2130969031;

    /**
     * custom22, custom26, custom28 and custom6 keep their names as given. Their values rise in
     * source order, so custom6 at 2130969061 is the highest of the four.
     */
    public static int custom22 = 2130969051;

    public static int custom26 = 2130969055;

    public static int custom28 = 2130969057;

    public static int custom6 = 2130969061;

    public static int disableBackgroundColor = 2130969096;

    public static int disabledDotStrokeColor = 2130969097;

    public static int disabledIconStrokeColor = 2130969098;

    public static int dividerLine = 2130969109;

    public static int errorDarkColor = 2130969170;

    /**
     * Many icon entries step by two, for example iconBrand 2130969310 and iconBrandOnColor
     * 2130969312, so no field here holds the value between them.
     */
    public static int iconBrand = R.attr.iconBrand;

    public static int iconBrandOnColor = 2130969312;

    public static int iconDisabled = 2130969314;

    public static int iconError = 2130969316;

    public static int iconErrorOnColor = 2130969318;

    public static int iconInfo = 2130969321;

    public static int iconInfoOnColor = 2130969323;

    public static int iconNeutral = 2130969326;

    public static int iconOnColor = 2130969329;

    public static int iconOnDarkStrokeColor = 2130969330;

    public static int iconSecondary = 2130969332;

    public static int iconSuccess = 2130969336;

    public static int iconSuccessOnColor = 2130969338;

    public static int investmentsColor = 2130969370;

    public static int investmentsColorFade = 2130969371;

    public static int laserGradientColor = 2130969422;

    public static int laserGradientTransparent = 2130969423;

    public static int loadingShimmer = 2130969539;

    public static int neutralBackgroundColor = 2130969716;

    public static int onDarkTransparent = 2130969722;

    public static int pensionsColor = 2130969879;

    public static int pensionsSecondaryColor = 2130969880;

    /**
     * The pin entries mix spellings: Colour for the backgrounds and Color for the status bars.
     * Callers must match each name exactly.
     */
    public static int pinFailureBackgroundColour = 2130969890;

    public static int pinFailureStatusBarColor = 2130969891;

    public static int pinPendingBackgroundColour = 2130969892;

    public static int pinPendingStatusBarColor = 2130969893;

    public static int pinSuccessBackgroundColour = 2130969894;

    public static int pinSuccessStatusBarColor = 2130969895;

    /**
     * The pocket fields form one unbroken run from 2130969945 to 2130969961, seventeen values in
     * all.
     */
    public static int pocketGreen = 2130969945;

    public static int pocketGreyLight = 2130969946;

    public static int pocketIndigo = 2130969947;

    public static int pocketLightBlue = 2130969948;

    public static int pocketMmf = 2130969949;

    public static int pocketMmfBackground = 2130969950;

    public static int pocketMmfDark = 2130969951;

    public static int pocketMmfLight = 2130969952;

    public static int pocketOrange = 2130969953;

    public static int pocketPink = 2130969954;

    public static int pocketPrimary = 2130969955;

    public static int pocketPrimaryBlue = 2130969956;

    public static int pocketPurple = 2130969957;

    public static int pocketRed = 2130969958;

    public static int pocketTeal = 2130969959;

    public static int pocketUltraPink = 2130969960;

    public static int pocketYellow = 2130969961;

    public static int primaryButtonFillDefault = 2130970002;

    public static int primaryButtonFillPressed = 2130970003;

    public static int primaryNegButtonFillDefault = 2130970004;

    public static int primaryNegButtonFillPressed = 2130970005;

    public static int proFeatureBackgroundColour = 2130970006;

    public static int proFeatureTintColour = 2130970007;

    public static int progressBarBackground = 2130970008;

    public static int progressBarFill = 2130970009;

    public static int progressSpinnerBrand = 2130970012;

    public static int progressSpinnerOnColor = 2130970015;

    public static int savingsColor = 2130970119;

    public static int savingsColorFade = 2130970120;

    public static int secondaryButtonFillDefault = 2130970138;

    public static int shadowLight = 2130970148;

    public static int statusBarColor = 2130970264;

    public static int subscriptionProGradientColorEnd = 2130970284;

    public static int subscriptionProGradientColorStart = 2130970285;

    public static int successBackgroundColour = 2130970295;

    public static int successColourOnSurface = 2130970296;

    public static int successDarkBackground = 2130970297;

    public static int successTintColour = 2130970298;

    public static int tabRippleColor = 2130970331;

    public static int textBrand = R.attr.textBrand;

    public static int textDefault = R.attr.textDefault;

    public static int textDisabled = 2130970393;

    public static int textError = 2130970395;

    public static int textErrorOnColor = 2130970396;

    public static int textInfo = 2130970398;

    public static int textOnColor = R.attr.textOnColor;

    public static int textOnWarning = 2130970410;

    public static int textSecondary = 2130970415;

    public static int textSuccess = 2130970417;

    public static int textWarning = 2130970420;

    public static int textWarningOnColor = 2130970421;

    public static int whiteOp10 = 2130970547;

    /**
     * The private constructor stops instances from being made outside the class, which only holds
     * static fields.
     */
    private AttrResources() {
    }
}
