/*
 * Sorts CryptoCoin values through the raw Comparator interface, so an argument that is not a
 * CryptoCoin fails with ClassCastException.
 */
package com.renterio.crypto_impl.ui.portfolio.content;

import com.renterio.crypto.domain.models.CryptoCoin;

import java.util.Comparator;

/* Orders coins by price, highest first. */
public final class CoinPriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are swapped: with t at 5.0 and t2 at 9.0 the result is positive, so 9.0
        // sorts first.
        return Double.compare(((CryptoCoin) t2).getPrice().getAmount(), ((CryptoCoin) t).getPrice().getAmount());
    }
}
