package app.authorization.res;

/**
 * Layout ids. The field is not final, so callers read the current value at run time.
 */
public final class LayoutIds {

    // <editor-fold defaultstate="collapsed" desc="statics">

    public static int fragment_action_authorization = com.renterio.app.R.layout.fragment_action_authorization;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ctor">

    private LayoutIds() {
    }

    // </editor-fold>
}
