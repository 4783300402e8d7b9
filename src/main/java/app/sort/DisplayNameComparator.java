/*
 * Orders UserInvestment items by display name, ascending in natural order.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;

import com.renterio.dorvavio.common.domain.models.UserInvestment;

import java.util.Comparator;

public final class DisplayNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object t2, Object t3) {
        // Kotlin's compareValues places a null name before any non-null one.
        return ComparisonsKt.compareValues(((UserInvestment) t2).getDisplayName(), ((UserInvestment) t3).getDisplayName());
    }
}
