/*
 * Orders Choice objects by their order value using CollatorUtils.compareValues; arguments are
 * cast, so a non-Choice argument throws ClassCastException.
 */
package dornedex.sort;

import comparisons.CollatorUtils;

import com.renterio.dornedex.domain.model.Choice;

import java.util.Comparator;

public final class ChoiceOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return CollatorUtils.compareValues(((Choice) obj).getOrder(), ((Choice) obj2).getOrder());
    }
}
