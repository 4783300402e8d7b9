/*
 * Orders UserInvestment items by balance amount, largest first.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;

import com.renterio.dorvavio.common.domain.models.UserInvestment;

import java.util.Comparator;

public final class BalanceComparator<T> implements Comparator {

    @Override
    public final int compare(Object t2, Object t3) {
        // The arguments are swapped (t3 before t2), which makes the order descending; amounts 5
        // and 9 sort as 9, then 5.
        return ComparisonsKt.compareValues(((UserInvestment) t3).getBalance().getAmount(), ((UserInvestment) t2).getBalance().getAmount());
    }
}
