/*
 * Holds named int constants in a class that cannot be instantiated. The fields are static but not
 * final, so they are not compile-time constants. Reads get the current value at run time, the
 * fields cannot be switch case labels, and any assignment is seen by every later reader.
 */
package app.pockets.nav;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static int fragment_pockets = 2131558616;
    public static int fragment_account_created_confirmation = 2131558484;
    public static int row_more_info = 2131558996;
    public static int row_saving = 2131559008;
    public static int cell_color = 2131558447;
    public static int row_more_info_withdrawals_header = 2131558997;
    public static int fragment_more_account_info = 2131558585;
    public static int fragment_create_pocket = 2131558519;
    public static int fragment_pocket_activity = 2131558614;
    public static int fragment_delete_account_confirmation = 2131558531;
    /**
     * For names that share a prefix, values rise in the names' character order: fragment_pocket is
     * 2131558613, fragment_pocket_activity 2131558614, fragment_pocket_withdraw_confirmation
     * 2131558615, and fragment_pockets 2131558616, because underscore sorts before s.
     */
    public static int fragment_pocket = 2131558613;
    public static int fragment_interest_account_info = 2131558555;
    public static int fragment_pocket_withdraw_confirmation = 2131558615;
    public static int fragment_create_pocket_deposit = 2131558520;
    public static int row_default_account = 2131558979;
    public static int fragment_delete_account = 2131558530;
    public static int fragment_interest_upsell = 2131558558;
    public static int fragment_default_accounts_list = 2131558529;
    public static int row_account_type = 2131558959;
    public static int fragment_interest_terms = 2131558557;
    public static int fragment_interest_partner_info = 2131558556;
    public static int fragment_account_type_selection = 2131558485;
}
