package app.referrals.ids;

/**
 * View and navigation-graph resource IDs for referral screens; non-final, so callers read them at
 * runtime instead of inlining constants.
 */
public final class ReferralViewIds {
    public static int nav_graph_referrals = 2131363579;

    public static int ReferralsFragment = 2131361847;

    public static int nsv_scroller = 2131363689;

    public static int rv_referrals_invite = 2131364362;

    public static int pmb_share_link = 2131363917;

    public static int tl_referrals = 2131364743;

    public static int vp_referrals = 2131365428;

    public static int pmr_row = 2131364021;

    public static int toolbar = 2131364854;

    public static int peiv = 2131363811;

    public static int tv_title = 2131365233;

    public static int tv_subtitle = 2131365223;

    public static int pphi_steps = 2131364134;

    public static int iv_default = 2131363145;

    public static int g_referrals_invite = 2131362920;

    public static int tv_expiration = 2131365031;

    public static int v_head = 2131365310;

    public static int v_body = 2131365292;

    public static int rt_top = 2131364304;

    public static int rt_end = 2131364301;

    public static int rt_start = 2131364303;

    public static int rt_header = 2131364302;

    public static int v_header_divider = 2131365311;

    public static int v_steps_divider = 2131365320;

    /**
     * Only static fields; never instantiated.
     */
    private ReferralViewIds() {
    }
}
