/*
 * Orders Institution objects by getDisplayName through Kotlin's compareValues, which ranks a null
 * name before any non-null one.
 */
package com.renterio.banks_impl.ui.institutionlist;

import com.renterio.banks.domain.models.Institution;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DisplayNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast, so a non-Institution throws ClassCastException.
        return ComparisonsKt.compareValues(((Institution) a).getDisplayName(), ((Institution) b).getDisplayName());
    }
}
