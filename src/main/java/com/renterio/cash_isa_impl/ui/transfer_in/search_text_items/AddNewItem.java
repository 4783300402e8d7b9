/*
 * A single shared marker SearchTextItem compared by type: equals accepts any AddNewItem and
 * hashCode is a fixed constant, so both agree.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items;

import org.jetbrains.annotations.NotNull;

public final class AddNewItem implements SearchTextItem {
    @NotNull
    public static final AddNewItem INSTANCE = new AddNewItem();

    private AddNewItem() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AddNewItem);
    }

    @Override
    public final int hashCode() {
        return -774013663;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AddNewItem";
    }
}
