/*
 * Comparator that orders Account objects by getCreatedAt in descending order.
 */
package com.renterio.pockets.ui.list.save.helpers;

import com.renterio.account.domain.models.Account;

import java.util.Comparator;

public final class AccountCreatedAtComparator<T> implements Comparator {
    // Newest accounts first
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Because t2 is passed first, a larger createdAt sorts earlier, and since compareValues
        // ranks null below any value, accounts with a null createdAt sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) t2).getCreatedAt(), ((Account) t).getCreatedAt());
    }
}
