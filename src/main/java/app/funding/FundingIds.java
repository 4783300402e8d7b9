/*
 * Groups fourteen public static int fields, listed in alphabetical order of name with values
 * rising in the same order, in a class whose private constructor keeps it from being instantiated.
 */
package app.funding;

public final class FundingIds {
    /**
     * None of these fields is final, so they are not compile-time constants: they cannot serve as
     * switch case labels, and any code may reassign them at run time.
     */
    public static int divicer_bank = 2131362585;
    public static int fundingSourceSetupFragment = 2131362907;
    public static int iv_bank = 2131363132;
    public static int iv_debit_type = 2131363144;
    public static int mb_continue = 2131363386;
    public static int nav_graph_funding_source = 2131363531;
    public static int nsv_setup = 2131363691;
    public static int pcav_account = 2131363782;
    public static int rv_supported_accounts = 2131364376;
    public static int rv_unsupported_accounts = 2131364381;
    /**
     * Same value as the toolbar fields in InviteIds and LoginIds, so comparing an id against any
     * one of the three gives the same result.
     */
    public static int toolbar = 2131364854;
    public static int tv_choose_current_account = 2131364981;
    public static int tv_debit_type = 2131365005;
    public static int tv_unsupported_account = 2131365253;

    private FundingIds() {}
}
