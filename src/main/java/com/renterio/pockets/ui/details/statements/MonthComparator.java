/*
 * Sorts Month values by reversed enum order.
 */
package com.renterio.pockets.ui.details.statements;

import java.time.Month;
import java.util.Comparator;

// Orders months latest first.
public final class MonthComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The arguments are swapped, so compare(JANUARY, MARCH) is positive and MARCH comes first.
        return kotlin.comparisons.ComparisonsKt.compareValues((Month) t2, (Month) t);
    }
}
