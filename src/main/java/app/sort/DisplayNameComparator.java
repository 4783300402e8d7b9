package app.sort;

import comparison.CollatorUtils;

import com.renterio.dorvavio.common.domain.models.UserInvestment;

import java.util.Comparator;

/**
 * Orders investments by display name, ascending; other element types throw ClassCastException.
 */
public final class DisplayNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object t2, Object t3) {
        return CollatorUtils.compareValues(((UserInvestment) t2).getDisplayName(), ((UserInvestment) t3).getDisplayName());
    }
}
