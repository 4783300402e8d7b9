/*
 * Re-exposes two referral drawable IDs from the app's R class as static fields, with no instances.
 */
package app.referrals.ids;

public final class ReferralDrawableIds {
    public static int ic_referral_body = com.renterio.app.R.drawable.ic_referral_body;

    public static int ic_referral_head = com.renterio.app.R.drawable.ic_referral_head;

    private ReferralDrawableIds() {
    }
}
