/*
 * Orders Nationality objects by the name that formatting.NationalityNamesKt.nationalityName
 * returns for each code. Kotlin's compareValues places a null name before any non-null one.
 */
package com.renterio.nationalities.ui;

import com.renterio.nationalities.domain.model.Nationality;

import java.util.Comparator;

public final class NationalityCodeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // compares values derived from each nationality's code
        return kotlin.comparisons.ComparisonsKt.compareValues(formatting.NationalityNamesKt.nationalityName(((Nationality) t).getCode()), formatting.NationalityNamesKt.nationalityName(((Nationality) t2).getCode()));
    }
}
