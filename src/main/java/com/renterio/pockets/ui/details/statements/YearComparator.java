package com.renterio.pockets.ui.details.statements;

import java.time.LocalDate;
import java.util.Comparator;

// Orders dates by year, latest year first.
public final class YearComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Only getYear() is compared, so dates within the same year tie. Non-LocalDate arguments
        // throw ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((LocalDate) t2).getYear(), ((LocalDate) t).getYear());
    }
}
