/*
 * Outer composable for the define-order screen. Unless the pass is skipped, it calls L3_2.a with a
 * DefineOrderContent wrapped by J0.b_2.b under a fixed integer key, forwarding the fragment and
 * ComposeView it was built with.
 */
package com.renterio.investments.order_impl.ui.defineorder;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class DefineOrderScaffold implements Function2 {

    public final DefineOrderFragment fragment;
    /**
     * This field is only forwarded, unchanged, to each new DefineOrderContent, which gives it to
     * ComposeViewApplyAction.
     */
    public final ComposeView $composeView;

    public DefineOrderScaffold(DefineOrderFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.$composeView = composeView;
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
                     307580189,
                        new DefineOrderContent(this.fragment, this.$composeView)
                ),
            composer,
            1572864,
            63
        );
        }
        return Unit.INSTANCE;
    }
}
