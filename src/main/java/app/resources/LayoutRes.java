/*
 * Holds a single layout resource handle as a non-final public static literal.
 */
package app.resources;

public final class LayoutRes {
    private LayoutRes() {}

    public static int view_plum_head_small = 2131559089;
}
