/*
 * Four static int fields named after layouts, valued in ascending order; the private constructor
 * leaves no instances.
 */
package app.splitter;

public final class LayoutIds {
    public static int fragment_splitter = 2131558670;
    public static int fragment_splitter_intro = 2131558671;
    public static int include_splitter_loading = 2131558719;
    public static int view_split_shimmer_placeholder = 2131559112;

    private LayoutIds() {
    }
}
