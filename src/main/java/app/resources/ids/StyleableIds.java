/*
 * Holds a one-entry id array and an unset index that stays 0, the position of that entry.
 */
package app.resources.ids;

public final class StyleableIds {
    public static int[] PlumFtWeekView = {2130969887};
    public static int PlumFtWeekView_pfwv_currency_text_color;

    private StyleableIds() {
    }
}
