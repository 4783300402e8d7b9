/*
 * Outer composable of DetailsFragment. It calls L3_2.a with fixed arguments and passes in a
 * DetailsFragmentContent for the same fragment, wrapped by b_2.b under a fixed key.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details;

import B0.j_2;

import J0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class DetailsScreenContent implements Function2 {
    public final DetailsFragment fragment;

    public DetailsScreenContent(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new DetailsFragmentContent is created on each run of this body, always for the
            // fragment captured at construction.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, 800439808, new DetailsFragmentContent(this.fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
