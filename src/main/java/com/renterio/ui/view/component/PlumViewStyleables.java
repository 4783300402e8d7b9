/*
 * Pairs six int arrays with index fields: each array lists the values for one group, and each
 * index field names a position in its group's array. Indices count from 0, and the fields without
 * an initializer take Java's int default of 0, so they point at the first entry.
 */
package com.renterio.ui.view.component;

public final class PlumViewStyleables {
    public static int PlumAlertView_pav_error_message;
    public static int PlumAlertView_pav_error_state = 1;
    public static int PlumAlertView_pav_icon_background_src = 2;
    public static int PlumAlertView_pav_icon_src = 3;
    public static int PlumAlertView_pav_subtitle = 4;
    public static int PlumAlertView_pav_title = 5;
    public static int PlumBigHeaderView_pbh_right_button_image_src;
    public static int PlumBigHeaderView_pbh_right_button_text = 1;
    public static int PlumBigHeaderView_pbh_subtitle_text = 2;
    public static int PlumBigHeaderView_pbh_title_text = 3;
    public static int PlumDetailsSectionView_pdsv_title;
    public static int PlumMaterialSwitch_pms_title;
    public static int PlumRoundedDashView_prdv_dash_color;
    public static int PlumRoundedDashView_prdv_dash_gap = 1;
    public static int PlumRoundedDashView_prdv_dash_width = 2;
    public static int PlumRoundedDashView_prdv_orientation = 3;
    public static int PlumStoriesContainer_psc_number_of_stories;
    public static int PlumStoriesContainer_psc_progress_drawable = 1;
    public static int PlumStoriesContainer_psc_progress_duration = 2;
    /**
     * Array lengths match the index fields. PlumAlertView has six entries for indices 0 to 5 and
     * PlumBigHeaderView four for 0 to 3, so PlumBigHeaderView[PlumBigHeaderView_pbh_title_text]
     * reads 2130969805.
     */
    public static int[] PlumAlertView = {2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797};
    public static int[] PlumBigHeaderView = {2130969802, 2130969803, 2130969804, 2130969805};
    public static int[] PlumDetailsSectionView = {2130969863};
    public static int[] PlumMaterialSwitch = {2130969935};
    public static int[] PlumRoundedDashView = {2130969992, 2130969993, 2130969994, 2130969995};
    public static int[] PlumStoriesContainer = {2130970016, 2130970017, 2130970018};

    private PlumViewStyleables() {}
}
