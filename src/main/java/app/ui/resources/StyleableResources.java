/*
 * Maps custom view attribute sets to Android styleable data. Each int array lists the attribute
 * resource ids a view reads, and each prefixed int is an index into the matching array. A view
 * passes the array to obtainStyledAttributes and reads each value from the returned TypedArray at
 * the index constant. Some groups hold literals, while others copy both the array and its indices
 * from com.renterio.app.R at class initialization.
 */
package app.ui.resources;

public final class StyleableResources {
    /**
     * Indices 0 to 3 line up with the four entries of the array below. For example, reading the
     * TypedArray at PlumBrainMenuTitleRow_pbm_title (3) returns the value for the last attribute
     * id in PlumBrainMenuTitleRow.
     */
    public static int PlumBrainMenuTitleRow_pbm_edit_title = 0;
    public static int PlumBrainMenuTitleRow_pbm_right_layout_state = 1;
    public static int PlumBrainMenuTitleRow_pbm_subtitle = 2;
    public static int PlumBrainMenuTitleRow_pbm_title = 3;
    /**
     * Order matters: reordering these entries without renumbering the index fields above makes
     * each lookup read a different attribute.
     */
    public static int[] PlumBrainMenuTitleRow = {2130969806, 2130969807, 2130969808, 2130969809};

    /**
     * Six indices, 0 to 5, one for each entry of PlumBrainSplitMenuRow. Every index must stay
     * below that array's length of six.
     */
    public static int PlumBrainSplitMenuRow_pbs_icon_src = 0;
    public static int PlumBrainSplitMenuRow_pbs_icon_tint = 1;
    public static int PlumBrainSplitMenuRow_pbs_percentage = 2;
    public static int PlumBrainSplitMenuRow_pbs_percentage_color = 3;
    public static int PlumBrainSplitMenuRow_pbs_title = 4;
    public static int PlumBrainSplitMenuRow_pbs_title_color = 5;
    public static int[] PlumBrainSplitMenuRow = {2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815};

    /**
     * Seven indices, 0 to 6, match the seven ids in PlumCurrentAccountView, so pcav_radio_color at
     * 6 reads its last entry.
     */
    public static int PlumCurrentAccountView_pcav_account_balance = 0;
    public static int PlumCurrentAccountView_pcav_account_balance_style = 1;
    public static int PlumCurrentAccountView_pcav_account_number = 2;
    public static int PlumCurrentAccountView_pcav_account_number_style = 3;
    public static int PlumCurrentAccountView_pcav_account_title = 4;
    public static int PlumCurrentAccountView_pcav_account_title_style = 5;
    public static int PlumCurrentAccountView_pcav_radio_color = 6;
    public static int[] PlumCurrentAccountView = {2130969818, 2130969819, 2130969820, 2130969821, 2130969822,
            2130969823, 2130969824};

    /**
     * The array and two of these indices come from com.renterio.app.R and follow that class.
     * plev_text_color is a literal 2, so it reads the right attribute only while the referenced
     * array holds that attribute at position 2.
     */
    public static int PlumListElementView_plev_icon_color = com.renterio.app.R.styleable.PlumListElementView_plev_icon_color;
    public static int PlumListElementView_plev_text = com.renterio.app.R.styleable.PlumListElementView_plev_text;
    public static int PlumListElementView_plev_text_color = 2;
    public static int[] PlumListElementView = com.renterio.app.R.styleable.PlumListElementView;

    /**
     * Every PlumMenuRow index and the array itself are copied from com.renterio.app.R at class
     * initialization, so this group needs no renumbering when that array changes.
     */
    public static int PlumMenuRow_pmr_divider_view = com.renterio.app.R.styleable.PlumMenuRow_pmr_divider_view;
    public static int PlumMenuRow_pmr_edit_title = com.renterio.app.R.styleable.PlumMenuRow_pmr_edit_title;
    public static int PlumMenuRow_pmr_hypertitle = com.renterio.app.R.styleable.PlumMenuRow_pmr_hypertitle;
    public static int PlumMenuRow_pmr_input_hint = com.renterio.app.R.styleable.PlumMenuRow_pmr_input_hint;
    public static int PlumMenuRow_pmr_input_view = com.renterio.app.R.styleable.PlumMenuRow_pmr_input_view;
    public static int PlumMenuRow_pmr_left_icon_background_drawable = com.renterio.app.R.styleable.PlumMenuRow_pmr_left_icon_background_drawable;
    public static int PlumMenuRow_pmr_left_icon_emoji = com.renterio.app.R.styleable.PlumMenuRow_pmr_left_icon_emoji;
    public static int PlumMenuRow_pmr_left_icon_src = com.renterio.app.R.styleable.PlumMenuRow_pmr_left_icon_src;
    public static int PlumMenuRow_pmr_left_icon_tint = com.renterio.app.R.styleable.PlumMenuRow_pmr_left_icon_tint;
    public static int PlumMenuRow_pmr_left_layout_state = com.renterio.app.R.styleable.PlumMenuRow_pmr_left_layout_state;
    public static int PlumMenuRow_pmr_menu_title_text_color = com.renterio.app.R.styleable.PlumMenuRow_pmr_menu_title_text_color;
    public static int PlumMenuRow_pmr_right_icon_src = com.renterio.app.R.styleable.PlumMenuRow_pmr_right_icon_src;
    public static int PlumMenuRow_pmr_right_icon_tint = com.renterio.app.R.styleable.PlumMenuRow_pmr_right_icon_tint;
    public static int PlumMenuRow_pmr_right_layout_state = com.renterio.app.R.styleable.PlumMenuRow_pmr_right_layout_state;
    public static int PlumMenuRow_pmr_right_subtitle = com.renterio.app.R.styleable.PlumMenuRow_pmr_right_subtitle;
    public static int PlumMenuRow_pmr_right_subtitle_color = com.renterio.app.R.styleable.PlumMenuRow_pmr_right_subtitle_color;
    public static int PlumMenuRow_pmr_right_text_color = com.renterio.app.R.styleable.PlumMenuRow_pmr_right_text_color;
    public static int PlumMenuRow_pmr_subtitle = com.renterio.app.R.styleable.PlumMenuRow_pmr_subtitle;
    public static int PlumMenuRow_pmr_subtitle_expanded = com.renterio.app.R.styleable.PlumMenuRow_pmr_subtitle_expanded;
    public static int PlumMenuRow_pmr_title = com.renterio.app.R.styleable.PlumMenuRow_pmr_title;
    public static int[] PlumMenuRow = com.renterio.app.R.styleable.PlumMenuRow;

    /**
     * Twelve indices, 0 to 11, match the twelve ids in PlumScreenTitleView, so pst_title at 11
     * reads the final entry.
     */
    public static int PlumScreenTitleView_pst_background_drawable = 0;
    public static int PlumScreenTitleView_pst_button_state = 1;
    public static int PlumScreenTitleView_pst_button_title = 2;
    public static int PlumScreenTitleView_pst_divider_visible = 3;
    public static int PlumScreenTitleView_pst_emoji_icon = 4;
    public static int PlumScreenTitleView_pst_icon_src = 5;
    public static int PlumScreenTitleView_pst_icon_state = 6;
    public static int PlumScreenTitleView_pst_icon_tint = 7;
    public static int PlumScreenTitleView_pst_shadow_elevation = 8;
    public static int PlumScreenTitleView_pst_sub_button_title = 9;
    public static int PlumScreenTitleView_pst_subtitle = 10;
    public static int PlumScreenTitleView_pst_title = 11;
    public static int[] PlumScreenTitleView = {2130970054, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059,
            2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065};

    /**
     * Two indices for a two-entry array: shl_child_width reads position 0 and shl_item_width reads
     * position 1.
     */
    public static int ShrinkHorizontalLayout_shl_child_width = 0;
    public static int ShrinkHorizontalLayout_shl_item_width = 1;
    public static int[] ShrinkHorizontalLayout = {2130970181, 2130970182};

    private StyleableResources() {
    }
}
