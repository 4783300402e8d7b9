/*
 * Mirrors six layout resource IDs from R as public static int fields with matching names, each set
 * once at class initialization. Three names start with fragment_ and three with layout_, including
 * the step row and its loading variant.
 */
package app.velleren;

public final class VelleRenLayoutIds {
    private VelleRenLayoutIds() {
    }

    public static int fragment_manual_funding_source_details = R.layout.fragment_manual_funding_source_details;
    public static int fragment_manual_funding_source_explain_direct_debit = R.layout.fragment_manual_funding_source_explain_direct_debit;
    public static int fragment_manual_funding_source_success = R.layout.fragment_manual_funding_source_success;
    public static int layout_manual_funding_source_loading = R.layout.layout_manual_funding_source_loading;
    public static int layout_step_row = R.layout.layout_step_row;
    public static int layout_step_row_loading = R.layout.layout_step_row_loading;
}
