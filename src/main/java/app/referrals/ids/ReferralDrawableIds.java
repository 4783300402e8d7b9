package app.referrals.ids;

/**
 * Fields are non-final, so callers read them at runtime rather than inlining them.
 */
public final class ReferralDrawableIds {
    public static int ic_referral_body = 2131231467;

    public static int ic_referral_head = 2131231468;

    private ReferralDrawableIds() {
    }
}
