package app.resources2;

/**
 * Generated string and plural IDs. They run in order but skip some values, for example 2131886097
 * and 2131886098, so don't derive one ID from another by offset.
 */
public final class StringResourceIds {

    private StringResourceIds() {
    }

    public static int bananaPluralKey = 2131886080;

    public static int brain_depositRules = 2131886081;

    public static int carrierBagPluralKey = 2131886082;

    public static int briteRenMaxWithdrawal_moreWithdrawals_placeholder = 2131886083;

    public static int briteRenMaxWithdrawal_ratePermanentlyDroppingSubtitle = 2131886084;

    public static int briteRenMaxWithdrawal_sufficientWithdrawalsSubtitle = 2131886085;

    public static int briteRenMaxWithdrawal_withdrawals_placeholder = 2131886086;

    public static int briteRenMaxWithdrawal_youUsedYourWithdrawalsSubtitle = 2131886087;

    public static int chocolateBarPluralKey = 2131886088;

    public static int coffeePluralKey = 2131886089;

    public static int confirmOrder_upsellDialogText = 2131886090;

    public static int confirmOrder_upsellDialogTitle = 2131886091;

    public static int crypto_pricesRefreshIn_placeholder = 2131886092;

    public static int dayPluralKey = 2131886093;

    public static int daysAgo = 2131886094;

    public static int daysLeftKey = 2131886095;

    public static int distributedInAllowancesPluralKey = 2131886096;

    public static int fancyNightOutPluralKey = 2131886099;

    public static int fastFoodMealPluralKey = 2131886100;

    public static int hoursAgo = 2131886101;

    public static int iceCreamTubPluralKey = 2131886102;

    public static int investmentsOrder_explainerFreeTrades_placeholder = 2131886103;

    public static int investmentsOrder_explainerMoreFreeTrades_placeholder = 2131886104;

    public static int kycIssueDocumentGradientPlaceholderKey = 2131886106;

    public static int kycIssueDocumentKey = 2131886107;

    public static int lunchtimeMealDealPluralKey = 2131886108;

    public static int maximiser_leftForDaysPluralKey = 2131886109;

    public static int minutesAgo = 2131886110;

    public static int minutesKey = 2131886111;

    public static int monthsAgo = 2131886112;

    public static int monthsPluralKey = 2131886113;

    public static int newspaperPluralKey = 2131886115;

    public static int restaurantMealPluralKey = 2131886117;

    public static int secondsAgo = 2131886118;

    public static int secondsKey = 2131886119;

    public static int softDrinkPluralKey = 2131886121;

    public static int quasaRex_trackerScreenRemainingTrialDays = 2131886122;

    public static int takeawayPluralKey = 2131886123;

    public static int transferConfirmation_briteRenNoRemainingWithdrawals = 2131886124;

    public static int transferConfirmation_briteRenRemainingWithdrawals = 2131886125;

    public static int watchlist_stockCount = 2131886126;

    public static int weeksAgo = 2131886127;

    public static int yearsAgo = 2131886128;

    public static int yearsPluralKey = 2131886129;

    public static int newKey = com.renterio.app.R.string.newKey;
}
