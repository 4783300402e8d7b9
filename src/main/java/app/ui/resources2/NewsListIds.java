/*
 * Holds the static int layout id for the news list view; the class cannot be instantiated.
 */
package app.ui.resources2;

public final class NewsListIds {

    private NewsListIds() {
    }

    public static int view_news_list = 2131559067;
}
