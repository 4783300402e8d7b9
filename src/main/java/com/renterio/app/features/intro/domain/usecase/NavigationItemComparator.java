/*
 * Orders NavigationItem objects by their getOrder() values, and hands the two values to Au.b_2.b
 * to compare them.
 */
package com.renterio.app.features.intro.domain.usecase;

import com.renterio.app.features.intro.domain.model.NavigationItem;

import java.util.Comparator;

public final class NavigationItemComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Both arguments are cast to NavigationItem, so an element of any other type throws
        // ClassCastException.
        return Au.b_2.b(((NavigationItem) t).getOrder(), ((NavigationItem) t2).getOrder());
    }
}
