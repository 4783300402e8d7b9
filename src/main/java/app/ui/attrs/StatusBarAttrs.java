/*
 * Holds the static int attribute id for the status bar color; the class cannot be instantiated.
 */
package app.ui.attrs;

public final class StatusBarAttrs {

    private StatusBarAttrs() {
    }

    public static int statusBarColor = 2130970264;
}
