package app.market.hours;

/**
 * Layout resource ID for the market hours bottom sheet.
 */
public final class MarketHoursLayoutIds {
    /**
     * Non-final copy of R, so it cannot label a switch case.
     */
    public static int bottom_sheet_market_hours = R.layout.bottom_sheet_market_hours;

    private MarketHoursLayoutIds() {
    }
}
