/*
 * Orders items by the value of their sort key, compared through CollatorUtils.
 */
package app.model;

import comparison.CollatorUtils;

import collections.mapping.SortKeys;

import java.util.Comparator;

public final class SortableComparator<T> implements Comparator {

    @Override
    public final int compare(Object t2, Object t3) {
        // Any argument that is not a SortableItem throws ClassCastException.
        return CollatorUtils.compareValues(SortKeys.sortKeyOf((items.SortableItem) t2).value(), SortKeys.sortKeyOf((items.SortableItem) t3).value());
    }
}
