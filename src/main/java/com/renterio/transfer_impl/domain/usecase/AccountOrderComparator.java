/*
 * Sorts DisplayAccount.Populated items into ascending order of the order value that the held
 * DisplayAccountsKt mapper gives each one, as a raw Comparator for sorting calls.
 */
package com.renterio.transfer_impl.domain.usecase;

import com.renterio.transfer_impl.ui.setup.models.DisplayAccount;

import java.util.Comparator;

public final class AccountOrderComparator<T> implements Comparator {
    public final DisplayAccountsKt accountMapper;

    public AccountOrderComparator(DisplayAccountsKt displayAccountsKt) {
        this.accountMapper = displayAccountsKt;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to DisplayAccount.Populated, so any other element type throws
        // ClassCastException.
        DisplayAccount.Populated populated = (DisplayAccount.Populated) obj;
        DisplayAccountsKt displayAccountsKt = this.accountMapper;
        // The mapper is asked for each argument on every comparison, so the result follows
        // whatever order getDisplayOrder reports at that moment.
        return kotlin.comparisons.ComparisonsKt.compareValues(displayAccountsKt.getDisplayOrder(populated).getOrder(), displayAccountsKt.getDisplayOrder((DisplayAccount.Populated) obj2).getOrder());
    }
}
