/*
 * Holds named int constants, one per static field, all distinct and listed in ascending value
 * order. The class only groups these values; nothing here computes or validates them, so each
 * number must stay as given to keep matching whatever it was assigned for.
 */
package com.renterio.ui.view.component;

public final class PlumViewIds {
    /**
     * The fields are not final, so each is a process-wide mutable value that any code can
     * reassign, and readers see the latest write. They are not compile-time constants either, so
     * Java forbids them as switch case labels.
     */
    public static int ERROR_STANDARD = 2131361813;
    public static int PROMO_STANDARD = 2131361841;
    public static int WARNING_STANDARD = 2131361866;
    public static int acib_right_image_button = 2131361911;
    public static int barrier_actions = 2131362231;
    public static int container = 2131362474;
    public static int etvVelleRenSourceErrorThumb = 2131362697;
    public static int etvVelleRenSourceInstitutionErrorEmoji = 2131362699;
    public static int etv_error_message = 2131362716;
    public static int etv_right_text_button = 2131362725;
    public static int etv_subtitle = 2131362731;
    public static int etv_title = 2131362734;
    public static int fl_left_area = 2131362843;
    public static int fl_right_area = 2131362851;
    public static int group_description = 2131362961;
    public static int horizontal = 2131363004;
    public static int iv_action = 2131363127;
    public static int ll_plum_story_bars_container = 2131363308;
    public static int mb_velleRenSourceErrorAction = 2131363396;
    public static int pb_connecting = 2131363765;
    public static int peiv_thumb = 2131363827;
    public static int psb_story_bars = 2131364163;
    public static int rv_details = 2131364335;
    public static int switch_button = 2131364640;
    public static int tvVelleRenSourceErrorSubtitle = 2131364902;
    public static int tvVelleRenSourceErrorTitle = 2131364903;
    public static int tv_description = 2131365008;
    public static int tv_number_of_dependants = 2131365120;
    public static int tv_read_more = 2131365158;
    public static int tv_switch_title = 2131365224;
    public static int tv_title = 2131365233;
    public static int vertical = 2131365328;
    public static int view_divider = 2131365354;

    /**
     * Private, so the class is used only through its static fields.
     */
    private PlumViewIds() {}
}
