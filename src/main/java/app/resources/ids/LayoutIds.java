/*
 * Holds integer ids for layouts in static fields. Because the fields are not final, they are not
 * compile-time constants. The Java compiler does not copy their values into callers, so each
 * reader loads the field when it runs, and any assignment to a field is seen by every later read.
 */
package app.resources.ids;

public final class LayoutIds {
    public static int fragment_welcome_saver_analysis = 2131558689;
    public static int fragment_welcome_saver_success_deposit = 2131558690;
    public static int fragment_paused = 2131558599;
    public static int row_specific_date = 2131559021;
    public static int fragment_payday_specific = 2131558608;
    public static int row_calendar_title = 2131558967;
    public static int fragment_payday_choose_day = 2131558602;
    public static int fragment_payday_choose_amount = 2131558601;
    public static int fragment_rainy_day = 2131558628;
    public static int fragment_rainy_day_mood = 2131558629;
    public static int row_week = 2131559029;
    public static int view_plum_calendar_days = 2131559074;
    public static int fragment_saver_weekly_edit = 2131558641;
    public static int fragment_saver_weekly_main = 2131558642;
    public static int fragment_search_merchant = 2131558643;
    public static int fragment_automatic = 2131558492;
    public static int fragment_payday_first_last_day = 2131558606;
    public static int fragment_roundups = 2131558640;
    public static int fragment_payday_choose_month_day = 2131558603;
    public static int fragment_payday_setup = 2131558607;
    public static int fragment_payday = 2131558600;
    public static int fragment_payday_confirmation = 2131558604;
    public static int fragment_payday_enter_own_amount = 2131558605;
    public static int cell_predefined_amounts = 2131558448;
    public static int fragment_1p_challenge = 2131558482;
    public static int fragment_ftw_challenge = 2131558541;
    public static int fragment_mood = 2131558584;
    public static int view_plum_ftweek = 2131559086;

    /**
     * The private constructor stops instances being made, so the class serves only as a holder of
     * static fields, each read as LayoutIds.name.
     */
    private LayoutIds() {
    }
}
