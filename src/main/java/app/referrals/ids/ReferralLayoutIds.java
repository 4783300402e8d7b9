package app.referrals.ids;

/**
 * Layout resource IDs; non-final, so reads happen at runtime instead of being inlined.
 */
public final class ReferralLayoutIds {
    public static int fragment_referrals = 2131558631;

    public static int view_referral_tiles = 2131559108;

    public static int fragment_referrals_invite = 2131558632;

    public static int fragment_referrals_tracker = 2131558633;

    public static int view_referral_tile = 2131559107;

    public static int row_invite_step = 2131558991;

    private ReferralLayoutIds() {
    }
}
