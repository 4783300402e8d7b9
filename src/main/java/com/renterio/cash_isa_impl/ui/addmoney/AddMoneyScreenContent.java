/*
 * Draws the add-money content for a given fragment. It passes the fragment into both a
 * CompleteAction and a BranchedLambda, so both objects handed to addMoneyContent hold that
 * fragment.
 */
package com.renterio.cash_isa_impl.ui.addmoney;

import app.compose.lambdas.BranchedLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddMoneyScreenContent implements Function2 {
    public final AddMoneyFragment fragment;

    public AddMoneyScreenContent(AddMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            // This is the same call as in the button content, but with a leading 0 and
            // fragment-bound arguments instead of fixed ones.
            AddMoneyScreenKt.addMoneyContent(0, composer, new CompleteAction(this.fragment, 1), new BranchedLambda(this.fragment, 16));
        } else {
            // Inputs unchanged: skip this group
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
