/*
 * Holds fixed int identifiers for layouts, one static field per layout name.
 */
package app.ui.callbacks;

public final class Layouts {
    public static int row_security_input_field = 2131559010;
    public static int view_plum_search_view = 2131559097;
    public static int view_plum_security_input_field = 2131559098;
    public static int view_plum_shimmer_textview = 2131559099;

    private Layouts() {
    }
}
