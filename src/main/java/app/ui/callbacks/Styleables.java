/*
 * Holds attribute arrays for four custom views, each paired with index fields that name positions
 * in that array. An index field prefixed with a view name points into the array of the same name;
 * for example, PlumSearchView_psv_hint is 1, the second of PlumSearchView's four entries.
 */
package app.ui.callbacks;

public final class Styleables {
    /**
     * Indices 0 to 2 cover the three entries of PlumCurrencyTextInputLayout.
     */
    public static int PlumCurrencyTextInputLayout_pctil_formatting_enabled = 0;
    public static int PlumCurrencyTextInputLayout_pctil_max_fraction_digits_allowed = 1;
    public static int PlumCurrencyTextInputLayout_pctil_max_integer_digits_allowed = 2;
    public static int PlumSearchView_psv_clear_icon = 0;
    public static int PlumSearchView_psv_hint = 1;
    public static int PlumSearchView_psv_search_icon = 2;
    public static int PlumSearchView_psv_show_search_icon = 3;
    /**
     * Index 0 matches android.R.attr.textColor, the first entry of PlumSecurityInputField; indices
     * 0 to 10 cover its eleven entries.
     */
    public static int PlumSecurityInputField_android_textColor = 0;
    public static int PlumSecurityInputField_psif_assistive_text_color_error = 1;
    public static int PlumSecurityInputField_psif_assistive_text_color_normal = 2;
    public static int PlumSecurityInputField_psif_indicator_color_error = 3;
    public static int PlumSecurityInputField_psif_indicator_color_highlight = 4;
    public static int PlumSecurityInputField_psif_indicator_color_normal = 5;
    public static int PlumSecurityInputField_psif_indicator_height_error = 6;
    public static int PlumSecurityInputField_psif_indicator_height_highlighted = 7;
    public static int PlumSecurityInputField_psif_indicator_height_normal = 8;
    public static int PlumSecurityInputField_psif_length = 9;
    public static int PlumSecurityInputField_psif_textAppearance = 10;
    /**
     * Indices 0 and 1 cover PlumShimmerTextView's two entries.
     */
    public static int PlumShimmerTextView_pstv_style = 0;
    public static int PlumShimmerTextView_pstv_text = 1;
    /**
     * The order of each array must match its index fields; reordering an array without renumbering
     * them makes lookups return the wrong attribute.
     */
    public static int[] PlumCurrencyTextInputLayout = {2130969845, 2130969846, 2130969847};
    public static int[] PlumSearchView = {2130970068, 2130970069, 2130970070, 2130970071};
    public static int[] PlumSecurityInputField = {android.R.attr.textColor, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035};
    public static int[] PlumShimmerTextView = {2130970066, 2130970067};

    private Styleables() {
    }
}
