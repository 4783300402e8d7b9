/*
 * Orders accounts so that primary ones come first; the type parameter is unchecked, and every item
 * must be an Account or the cast throws.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.home.model.Account

class PrimaryPocketComparator<T> : Comparator<T> {
    /**
     * The arguments are swapped so that true sorts before false; for example, primary against
     * non-primary gives -1, and two accounts with the same primary flag give 0.
     */
    override fun compare(first: T, second: T): Int {
        val firstAccount: Account = first as Account
        val secondAccount: Account = second as Account

        // Primary first
        return compareValues(secondAccount.isPrimary, firstAccount.isPrimary)
    }
}
