/*
 * Builds one table that maps each PerformancePeriod ordinal to a case number, from DAY as 1 up to
 * UNKNOWN as 8, so switches over the enum can index by ordinal.
 */
package funds.performance.mapping;

import com.renterio.dorvavio.funds.domain.models.PerformancePeriod;

// Ordinal lookup table used by switches over PerformancePeriod.
public final class PerformancePeriodSwitchMap {
    public static final int[] $SwitchMap$com$plum$dorvavio$funds$domain$models$PerformancePeriod;

    static {
        // Sized from values() so every ordinal indexes in range; any constant not listed below
        // keeps 0.
        int[] periodMap = new int[PerformancePeriod.values().length];
        // Each constant is caught separately, so one missing at run time leaves only its own slot
        // at 0.
        try {
            periodMap[PerformancePeriod.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[PerformancePeriod.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[PerformancePeriod.THREE_MONTHS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[PerformancePeriod.SIX_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[PerformancePeriod.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[PerformancePeriod.FIVE_YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[PerformancePeriod.ALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[PerformancePeriod.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The final field is assigned once, after every slot has been set.
        $SwitchMap$com$plum$dorvavio$funds$domain$models$PerformancePeriod = periodMap;
    }
}
