/*
 * Holds static integer identifiers for ID resources, in a class that cannot be instantiated.
 */
package app.ui.res;

public final class IdRes {
    public static int ERROR = 2131361812;
    public static int NORMAL = 2131361831;
    public static int WARNING = 2131361865;
    public static int cb_check = 2131362335;
    public static int peiv_icon = 2131363817;
    public static int tv_text = 2131365231;
    public static int tv_title = 2131365233;
    public static int v_divider = 2131365300;

    private IdRes() {
    }
}
