/*
 * Outer composable for the confirm-order screen. Unless the pass is skipped, it calls L3_2.a and
 * gives it a ConfirmOrderContent wrapped by J0.b_2.b under a fixed integer key, so the fragment
 * held here reaches the inner screen body.
 */
package com.renterio.investments.order_impl.ui.confirmorder;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class ConfirmOrderScaffold implements Function2 {

    public final ConfirmOrderFragment fragment;

    public ConfirmOrderScaffold(ConfirmOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Hosts the content lambda, all other arguments left at their defaults
            L3_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0.0F,
                J0.b_2.b(
                    composer,
                     1759714500,
                     new ConfirmOrderContent(this.fragment)
                ),
            composer,
            1572864,
            63
        );
        }
        return Unit.INSTANCE;
    }
}
