/*
 * Maps each WatchlistColor constant's ordinal to a case number from 1 to 6 in the static
 * initializer, for switches over that enum.
 */
package app.sizing;

import com.renterio.watchlist.domain.models.WatchlistColor;

/**
 * Ordinal lookup table used by switches over {@link WatchlistColor}.
 */
public final class WatchlistColorSwitchMap {
    public static final int[] $SwitchMap$com$plum$watchlist$domain$models$WatchlistColor;

    static {
        // Unlisted or absent constants keep 0. Each store is guarded, so a NoSuchFieldError skips
        // only that one constant. For example, DANGER_FADE's ordinal slot gets 5.
        int[] colorMap = new int[WatchlistColor.values().length];
        try {
            colorMap[WatchlistColor.BRAND_FADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[WatchlistColor.GREY_LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[WatchlistColor.INFO_FADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[WatchlistColor.SUCCESS_FADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[WatchlistColor.DANGER_FADE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            colorMap[WatchlistColor.WARNING_FADE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$watchlist$domain$models$WatchlistColor = colorMap;
    }
}
