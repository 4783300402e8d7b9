/*
 * Defers one computation on a LinkedAccount until invoke is called; the index field picks which
 * LinkedAccount static method runs.
 */
package com.renterio.banks.domain.models;

import kotlin.jvm.functions.Function0;

// Lazily computes one of the account's values, selected by index.
public final class LinkedAccountValueGetter implements Function0 {

    public final int index;
    public final LinkedAccount account;

    public LinkedAccountValueGetter(LinkedAccount a, int idx) {
        this.index = idx;
        this.account = a;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 1 and 2 pick display name, bank name and logo; any other value, such as 3 or
        // -1, falls to computeColor.
        switch (index) {
            case 0: return LinkedAccount.computeDisplayName(this.account);
            case 1: return LinkedAccount.computeBankName(this.account);
            case 2: return LinkedAccount.computeLogo(this.account);
            default: return LinkedAccount.computeColor(this.account);
        }
    }
}
