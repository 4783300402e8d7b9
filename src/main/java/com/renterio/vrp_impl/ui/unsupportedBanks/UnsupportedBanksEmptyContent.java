/*
 * Draws only the bank logo from a state captured once at construction, so a different state
 * reaches it only through a new instance.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnsupportedBanksEmptyContent
implements Function2 {
    public final UnsupportedBanksState state;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number)changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Passes the logo through with a zero flags argument; nothing else from the state is used.
        UnsupportedBanksScreenKt.BankLogoImage(this.state.logo, composer, 0);
        return Unit.INSTANCE;
    }

    public UnsupportedBanksEmptyContent(UnsupportedBanksState unsupportedBanksState) {
        this.state = unsupportedBanksState;
    }
}
