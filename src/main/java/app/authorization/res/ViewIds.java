/*
 * Holds integer identifiers in public static fields that are not final, so callers read each value
 * at run time and any code could reassign one; the private constructor keeps the class from being
 * instantiated.
 */
package app.authorization.res;

public final class ViewIds {

    // <editor-fold defaultstate="collapsed" desc="statics">

    public static int guideline = 2131362982;
    public static int tv_title = 2131365233;
    public static int pnk_keyboard = 2131364057;
    public static int ppc_enter_pin = 2131364126;
    public static int nav_graph_action_authorization = 2131363486;
    public static int actionAuthorizationFragment = 2131361914;
    public static int btn_forgot_pin = 2131362273;
    public static int cl_pin_input = 2131362390;
    public static int toolbar = 2131364854;
    public static int iv_logo = 2131363167;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ctor">

    private ViewIds() {
    }

    // </editor-fold>
}
