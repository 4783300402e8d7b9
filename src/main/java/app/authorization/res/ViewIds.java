package app.authorization.res;

/**
 * View ids, one public static int per view name. They are not final, so they are not compile-time
 * constants and callers read the current value at run time.
 */
public final class ViewIds {

    // <editor-fold defaultstate="collapsed" desc="statics">

    public static int guideline = com.renterio.app.R.id.guideline;
    public static int tv_title = com.renterio.app.R.id.tv_title;
    public static int pnk_keyboard = com.renterio.app.R.id.pnk_keyboard;
    public static int ppc_enter_pin = com.renterio.app.R.id.ppc_enter_pin;
    public static int nav_graph_action_authorization = com.renterio.app.R.id.nav_graph_action_authorization;
    public static int actionAuthorizationFragment = com.renterio.app.R.id.actionAuthorizationFragment;
    public static int btn_forgot_pin = com.renterio.app.R.id.btn_forgot_pin;
    public static int cl_pin_input = com.renterio.app.R.id.cl_pin_input;
    public static int toolbar = com.renterio.app.R.id.toolbar;
    public static int iv_logo = com.renterio.app.R.id.iv_logo;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ctor">

    private ViewIds() {
    }

    // </editor-fold>
}
