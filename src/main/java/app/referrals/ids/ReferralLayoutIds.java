/*
 * Re-exposes six layout IDs of the referral screens as static fields, each copied from the app's R
 * class when this class initializes; the private constructor leaves it a pure static holder.
 */
package app.referrals.ids;

public final class ReferralLayoutIds {
    public static int fragment_referrals = com.renterio.app.R.layout.fragment_referrals;

    public static int view_referral_tiles = com.renterio.app.R.layout.view_referral_tiles;

    public static int fragment_referrals_invite = com.renterio.app.R.layout.fragment_referrals_invite;

    public static int fragment_referrals_tracker = com.renterio.app.R.layout.fragment_referrals_tracker;

    public static int view_referral_tile = com.renterio.app.R.layout.view_referral_tile;

    public static int row_invite_step = com.renterio.app.R.layout.row_invite_step;

    private ReferralLayoutIds() {
    }
}
