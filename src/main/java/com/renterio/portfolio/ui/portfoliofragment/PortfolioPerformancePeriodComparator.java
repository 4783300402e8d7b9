/*
 * Comparator that sorts PortfolioPerformanceItem objects ascending by period.
 */
package com.renterio.portfolio.ui.portfoliofragment;

import com.renterio.portfolio.domain.models.PortfolioPerformanceItem;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PortfolioPerformancePeriodComparator<T> implements Comparator {
    // Orders items by the declaration order of their period
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Both ordinals are ints, so compareValues never sees null here; an item with a null
        // period throws NullPointerException at ordinal() before any comparison happens.
        return ComparisonsKt.compareValues(((PortfolioPerformanceItem) t).getPeriod().ordinal(), ((PortfolioPerformanceItem) t2).getPeriod().ordinal());
    }
}
