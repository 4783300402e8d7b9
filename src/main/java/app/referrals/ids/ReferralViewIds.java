/*
 * Re-exposes the view and navigation IDs that the referral screens look up, as static int fields
 * filled when the class initializes. Most are copied from the app's R.id, so they carry whatever
 * values the resource build assigns. The class has no state beyond these fields and cannot be
 * instantiated from outside.
 */
package app.referrals.ids;

public final class ReferralViewIds {
    /**
     * This field and the next hold literal numbers instead of R.id references, so their values
     * stay fixed whatever the resource build assigns.
     */
    public static int nav_graph_referrals = 2131363579;

    public static int ReferralsFragment = 2131361847;

    public static int nsv_scroller = com.renterio.app.R.id.nsv_scroller;

    public static int rv_referrals_invite = com.renterio.app.R.id.rv_referrals_invite;

    public static int pmb_share_link = com.renterio.app.R.id.pmb_share_link;

    public static int tl_referrals = com.renterio.app.R.id.tl_referrals;

    public static int vp_referrals = com.renterio.app.R.id.vp_referrals;

    public static int pmr_row = com.renterio.app.R.id.pmr_row;

    public static int toolbar = com.renterio.app.R.id.toolbar;

    public static int peiv = com.renterio.app.R.id.peiv;

    public static int tv_title = com.renterio.app.R.id.tv_title;

    public static int tv_subtitle = com.renterio.app.R.id.tv_subtitle;

    public static int pphi_steps = com.renterio.app.R.id.pphi_steps;

    public static int iv_default = com.renterio.app.R.id.iv_default;

    public static int g_referrals_invite = com.renterio.app.R.id.g_referrals_invite;

    public static int tv_expiration = com.renterio.app.R.id.tv_expiration;

    public static int v_head = com.renterio.app.R.id.v_head;

    public static int v_body = com.renterio.app.R.id.v_body;

    public static int rt_top = com.renterio.app.R.id.rt_top;

    public static int rt_end = com.renterio.app.R.id.rt_end;

    public static int rt_start = com.renterio.app.R.id.rt_start;

    public static int rt_header = com.renterio.app.R.id.rt_header;

    public static int v_header_divider = com.renterio.app.R.id.v_header_divider;

    public static int v_steps_divider = com.renterio.app.R.id.v_steps_divider;

    private ReferralViewIds() {
    }
}
