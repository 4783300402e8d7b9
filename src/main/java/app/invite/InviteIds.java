/*
 * Holds twenty-four public static int fields, listed in alphabetical order with rising values, in
 * a class that cannot be instantiated.
 */
package app.invite;

public final class InviteIds {
    /**
     * These fields are not final, so they are ordinary static ints rather than compile-time
     * constants, and any code can overwrite them.
     */
    public static int app_bar_layout = 2131362194;
    public static int cnt_saving = 2131362431;
    public static int collapsing_toolbar = 2131362442;
    public static int contact_search_view = 2131362473;
    public static int coord_invite = 2131362484;
    public static int fl_success = 2131362855;
    public static int iv_success = 2131363196;
    public static int ll_invitations = 2131363290;
    public static int peal_invite_status = 2131363806;
    public static int peiv_contact_icon = 2131363812;
    public static int peiv_invite_icon = 2131363819;
    public static int pstv_invite_and_earn = 2131364191;
    public static int pstv_invite_your_contacts = 2131364192;
    public static int rv_contacts = 2131364331;
    public static int rv_invitations = 2131364347;
    public static int spin_kit = 2131364505;
    /**
     * Same value as the toolbar fields in FundingIds and LoginIds.
     */
    public static int toolbar = 2131364854;
    public static int tv_contact_invite = 2131364985;
    public static int tv_contact_title = 2131364986;
    public static int tv_invite_status = 2131365062;
    public static int tv_name_invited = 2131365109;
    /**
     * viewItemDivider and view_item_divider are separate fields with different values, 2131365346
     * and 2131365376, so switching from one spelling to the other changes which id is used.
     */
    public static int viewItemDivider = 2131365346;
    public static int view_item_divider = 2131365376;
    public static int view_item_divider_2 = 2131365377;

    private InviteIds() {}
}
