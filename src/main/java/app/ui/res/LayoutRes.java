/*
 * Holds the static integer identifier of one layout resource; the private constructor blocks
 * instantiation.
 */
package app.ui.res;

public final class LayoutRes {
    public static int view_plum_check_box = 2131559076;

    private LayoutRes() {
    }
}
