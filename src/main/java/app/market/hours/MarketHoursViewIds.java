/*
 * Copies eight R.id entries into same-named public static int fields, set at class initialization.
 */
package app.market.hours;

/**
 * View resource IDs for the market hours bottom sheet.
 */
public final class MarketHoursViewIds {
    public static int tv_description = R.id.tv_description;
    public static int tv_public_holidays = R.id.tv_public_holidays;
    public static int tv_public_holidays_schedule = R.id.tv_public_holidays_schedule;
    /**
     * This tv_title reads the R class of app.market.hours and is separate from any other class's
     * tv_title field.
     */
    public static int tv_title = R.id.tv_title;
    public static int tv_weekdays = R.id.tv_weekdays;
    public static int tv_weekdays_schedule = R.id.tv_weekdays_schedule;
    public static int tv_weekends = R.id.tv_weekends;
    public static int tv_weekends_schedule = R.id.tv_weekends_schedule;

    private MarketHoursViewIds() {
    }
}
