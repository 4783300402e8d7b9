/*
 * Styleable attribute set for PlumCheckboxView: the array lists seven attribute identifiers, and
 * each index constant gives one attribute's position in that array.
 */
package app.ui.res;

public final class StyleableRes {
    public static int[] PlumCheckboxView = {2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831};
    /**
     * The indexes run 0 to 6, one per array entry, so reordering the array means renumbering every
     * constant.
     */
    public static int PlumCheckboxView_pcbv_assistive_text = 0;
    public static int PlumCheckboxView_pcbv_assistive_text_state = 1;
    public static int PlumCheckboxView_pcbv_background_drawable = 2;
    public static int PlumCheckboxView_pcbv_checked = 3;
    public static int PlumCheckboxView_pcbv_emoji = 4;
    public static int PlumCheckboxView_pcbv_enabled = 5;
    public static int PlumCheckboxView_pcbv_title = 6;

    private StyleableRes() {
    }
}
