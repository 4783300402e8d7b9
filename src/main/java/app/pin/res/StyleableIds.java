/*
 * Holds static attribute arrays and index fields for three custom views. Each index field is the
 * position of one attribute within its view's array, so reading an attribute pairs the array with
 * one of its indices.
 */
package app.pin.res;

public final class StyleableIds {

    /**
     * This array has a single entry, so the only valid index is the 0 below.
     */
    public static int[] PlumDotView = new int[]{2130969864};
    public static int PlumDotView_pdv_dot_color = 0;
    /**
     * Aliases the app's generated array; the nine indices below, 0 through 8, are positions within
     * it.
     */
    public static int[] PlumNumberKeyboard = com.renterio.app.R.styleable.PlumNumberKeyboard;
    public static int PlumNumberKeyboard_pnk_key_background = 0;
    public static int PlumNumberKeyboard_pnk_key_height = 1;
    public static int PlumNumberKeyboard_pnk_key_padding = 2;
    public static int PlumNumberKeyboard_pnk_key_width = 3;
    public static int PlumNumberKeyboard_pnk_left_aux_btn_background = 4;
    public static int PlumNumberKeyboard_pnk_left_aux_btn_text = 5;
    public static int PlumNumberKeyboard_pnk_number_key_text_color = 6;
    public static int PlumNumberKeyboard_pnk_right_aux_btn_background = 7;
    public static int PlumNumberKeyboard_pnk_right_aux_btn_icon = 8;
    /**
     * Aliases another generated array; indices 0 to 3 below are positions within it.
     */
    public static int[] PlumPinComponent = com.renterio.app.R.styleable.PlumPinComponent;
    public static int PlumPinComponent_ppc_action_dot_color = 0;
    public static int PlumPinComponent_ppc_default_dot_color = 1;
    public static int PlumPinComponent_ppc_digits = 2;
    public static int PlumPinComponent_ppc_error_dot_color = 3;

    private StyleableIds() {
    }
}
