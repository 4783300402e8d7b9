/*
 * Non-instantiable holder of two layout ids written as fixed numeric literals.
 */
package placeholder.resources;

public final class PlaceholderLayoutIds {
    public static int view_placeholder_item = 2131559069;
    public static int view_shimmer_placeholder_layout = 2131559110;

    private PlaceholderLayoutIds() {
    }
}
