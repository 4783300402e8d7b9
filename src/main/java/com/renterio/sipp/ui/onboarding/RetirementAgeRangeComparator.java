/*
 * Orders RetirementAgeRangeOptionsView items by ascending getStart through compareValues, which
 * places a null start before any non-null one.
 */
package com.renterio.sipp.ui.onboarding;


import java.util.Comparator;

public final class RetirementAgeRangeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((RetirementAgeRangeOptionsView) obj).getStart(), ((RetirementAgeRangeOptionsView) obj2).getStart());
    }
}
