/*
 * A single shared marker SelectAccountTypeItem: equals accepts any ShowHelp and hashCode returns a
 * fixed constant, so all ShowHelp values count as one entry in hashed collections.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type;

import org.jetbrains.annotations.NotNull;

public final class ShowHelp implements SelectAccountTypeItem {
    @NotNull
    public static final ShowHelp INSTANCE = new ShowHelp();

    private ShowHelp() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowHelp);
    }

    @Override
    public final int hashCode() {
        return 309832668;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ShowHelp";
    }
}
