/*
 * Holds integer attribute identifiers as public static int fields that are not final, so each read
 * happens at run time and any code may reassign one; the private constructor blocks instantiation.
 */
package app.compat.res;

public final class AttrIds {

    // <editor-fold defaultstate="collapsed" desc="statics">

    public static int alpha = 2130968636;
    /**
     * Nothing in the class ties these values to one another; each field is set once when the class
     * initializes, with no check for duplicates.
     */
    public static int coordinatorLayoutStyle = 2130969010;
    public static int font = 2130969251;
    public static int fontProviderAuthority = 2130969253;
    public static int fontProviderCerts = 2130969254;
    public static int fontProviderFetchStrategy = 2130969255;
    public static int fontProviderFetchTimeout = 2130969256;
    public static int fontProviderPackage = 2130969257;
    public static int fontProviderQuery = 2130969258;
    public static int fontStyle = 2130969260;
    public static int fontVariationSettings = 2130969261;
    public static int fontWeight = 2130969262;
    public static int keylines = 2130969410;
    public static int layout_anchor = 2130969436;
    public static int layout_anchorGravity = 2130969437;
    public static int layout_behavior = 2130969438;
    public static int layout_dodgeInsetEdges = 2130969487;
    public static int layout_insetEdge = 2130969500;
    public static int layout_keyline = 2130969501;
    public static int statusBarBackground = 2130970263;
    public static int ttcIndex = 2130970511;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ctor">

    private AttrIds() {
    }

    // </editor-fold>
}
