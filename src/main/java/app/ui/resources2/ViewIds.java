/*
 * Holds static int view ids for a state view, an articles list, and title and subtitle text; the
 * fields are not final.
 */
package app.ui.resources2;

public final class ViewIds {

    private ViewIds() {
    }

    public static int cv_state = 2131362529;

    public static int rv_articles = 2131364318;

    public static int tv_subtitle = 2131365223;

    public static int tv_title = 2131365233;
}
