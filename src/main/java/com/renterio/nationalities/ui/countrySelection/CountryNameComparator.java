/*
 * Sorts Country objects by the natural String order of their translated names. compareValues puts
 * a null name before any non-null one.
 */
package com.renterio.nationalities.ui.countrySelection;

import com.renterio.nationalities.domain.model.Country;

import java.util.Comparator;

public final class CountryNameComparator<T> implements Comparator {
    public CountryNameComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Country) t).getTranslatedName(), ((Country) t2).getTranslatedName());
    }
}
