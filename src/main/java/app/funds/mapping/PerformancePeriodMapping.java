/*
 * Fills, once at class initialization, an int table indexed by PerformancePeriodRaw ordinal that
 * maps DAY, MONTH, THREE_MONTHS, SIX_MONTHS, YEAR, FIVE_YEAR and ALL to 1 through 7.
 */
package app.funds.mapping;

import com.renterio.dorvavio.funds.data.raw.PerformancePeriodRaw;

public final class PerformancePeriodMapping {
    public static final int[] $SwitchMap$com$plum$dorvavio$funds$data$raw$PerformancePeriodRaw;

    static {
        // The table is sized from values(), so every ordinal indexes inside it; a slot that is
        // never assigned keeps 0, which is outside 1 to 7.
        int[] switchMap = new int[PerformancePeriodRaw.values().length];
        try {
            // Each assignment has its own catch, so if that constant is missing at run time, only
            // its slot stays 0 and the rest still fill.
            switchMap[PerformancePeriodRaw.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PerformancePeriodRaw.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PerformancePeriodRaw.THREE_MONTHS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PerformancePeriodRaw.SIX_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PerformancePeriodRaw.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PerformancePeriodRaw.FIVE_YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PerformancePeriodRaw.ALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$dorvavio$funds$data$raw$PerformancePeriodRaw = switchMap;
    }
}
