/*
 * Holds named int constants in static non-final fields, in ascending value order, behind a private
 * constructor. Like the id holder, they are not compile-time constants and cannot serve as switch
 * case labels.
 */
package com.renterio.ui.view.component;

public final class PlumViewLayouts {
    public static int fragment_resolver = 2131558637;
    public static int layout_manual_funding_source_error = 2131558767;
    public static int view_plum_alert = 2131559070;
    public static int view_plum_big_header = 2131559072;
    public static int view_plum_details_section = 2131559081;
    public static int view_plum_number = 2131559091;
    public static int view_plum_story = 2131559103;
    public static int view_plum_story_bars = 2131559104;
    public static int view_plum_switch_button = 2131559105;

    private PlumViewLayouts() {}
}
