/*
 * Static int identifiers named for mandate fragments, a navigation graph and the moves between
 * them; the values rise with field order and no two are equal.
 */
package app.mandate;

public final class MandateIds {
    /**
     * Fields are public, static and not final, so any caller can reassign them; the private
     * constructor leaves no instances.
     */
    public static int accountInfoFragment = 2131361909;
    public static int editMandateLimitsFragment = 2131362633;
    public static int mandateCancelSuccessFragment = 2131363339;
    public static int mandateIntroFragment = 2131363340;
    public static int mandateManagementFragment = 2131363341;
    public static int mandateSetupSuccessFragment = 2131363342;
    public static int nav_graph_vrp_mandate = 2131363604;
    public static int supportedBanksFragment = 2131364631;
    public static int toAccountInfoFragment = 2131364745;
    public static int toCancelSuccess = 2131364749;
    public static int toEditLimits = 2131364755;
    public static int toManagement = 2131364770;
    public static int toMandateConsent = 2131364771;
    public static int toSuccess = 2131364779;
    public static int unsupportedBanksFragment = 2131365277;

    private MandateIds() {
    }
}
