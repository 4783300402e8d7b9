/*
 * Groups three int layout identifiers as static fields on a class that cannot be instantiated from
 * outside.
 */
package app.transfer.res;

/**
 * Resource `layout` constants.
 */
public final class LayoutIds {

    private LayoutIds() {}

    public static int fragment_verification_prompt = 2131558685;
    public static int layout_verification_prompt_loading = 2131558773;
    public static int row_account = 2131558958;
}
