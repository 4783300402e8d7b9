/*
 * Outer content function for the add-money fragment. It wraps a fragment-bound
 * AddMoneyScreenContent with J0.b_2.b and passes that wrapper as an argument to L3_2.a.
 */
package com.renterio.cash_isa_impl.ui.addmoney;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class AddMoneyScaffoldContent implements Function2 {
    public final AddMoneyFragment fragment;

    public AddMoneyScaffoldContent(AddMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // XOR with 2 gives zero only when the masked value equals 2, so this test matches the != 2
        // check in the other content functions.
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.i()) {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, -1683517678, new AddMoneyScreenContent(this.fragment)), composer, 1572864, 63);
        } else {
            // Inputs unchanged: skip this group
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
