/*
 * Stateless SuccessState singleton; the private constructor leaves INSTANCE as the only value.
 */
package com.renterio.money_market_fund_impl.ui.success;

import org.jetbrains.annotations.NotNull;

public final class NoSuccessState implements SuccessState {
    @NotNull
    public static final NoSuccessState INSTANCE = new NoSuccessState();

    private NoSuccessState() {
    }
}
