/*
 * Supplies a single data-free BanksSortKey instance, created once when the class loads.
 */
package com.renterio.vrp_impl.ui.supportedBanks;

import org.jetbrains.annotations.NotNull;

public final class BanksSortOrder
implements BanksSortKey {
    @NotNull
    public static final BanksSortOrder INSTANCE = new BanksSortOrder();

    private BanksSortOrder() {
    }
}
