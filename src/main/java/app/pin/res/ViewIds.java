/*
 * Holds mutable static integer view ids, grouped by name prefix: ten numbered actv_key ids, ten
 * numbered sfl_key ids, left and right auxiliary button ids, four numbered pdv ids and a container
 * id.
 */
package app.pin.res;

public final class ViewIds {
    public static int act_left_aux_btn = 2131361912;
    /**
     * The ten actv_key ids are consecutive, so key n has actv_key_0 plus n; for example,
     * actv_key_3 is 2131362154 + 3 = 2131362157.
     */
    public static int actv_key_0 = 2131362154;
    public static int actv_key_1 = 2131362155;
    public static int actv_key_2 = 2131362156;
    public static int actv_key_3 = 2131362157;
    public static int actv_key_4 = 2131362158;
    public static int actv_key_5 = 2131362159;
    public static int actv_key_6 = 2131362160;
    public static int actv_key_7 = 2131362161;
    public static int actv_key_8 = 2131362162;
    public static int actv_key_9 = 2131362163;
    public static int iv_right_aux_btn = 2131363185;
    public static int ll_pin_drawables_container = 2131363306;
    public static int match_parent = 2131363353;
    /**
     * pdv_1 through pdv_4 are also consecutive, running 2131363802 to 2131363805.
     */
    public static int pdv_1 = 2131363802;
    public static int pdv_2 = 2131363803;
    public static int pdv_3 = 2131363804;
    public static int pdv_4 = 2131363805;
    /**
     * The same consecutive pattern runs from sfl_key_0 (2131364439) to sfl_key_9 (2131364448).
     * sfl_left_aux_btn comes next at 2131364449, while sfl_right_aux_btn skips one value.
     */
    public static int sfl_key_0 = 2131364439;
    public static int sfl_key_1 = 2131364440;
    public static int sfl_key_2 = 2131364441;
    public static int sfl_key_3 = 2131364442;
    public static int sfl_key_4 = 2131364443;
    public static int sfl_key_5 = 2131364444;
    public static int sfl_key_6 = 2131364445;
    public static int sfl_key_7 = 2131364446;
    public static int sfl_key_8 = 2131364447;
    public static int sfl_key_9 = 2131364448;
    public static int sfl_left_aux_btn = 2131364449;
    public static int sfl_right_aux_btn = 2131364451;

    private ViewIds() {
    }
}
