/*
 * Outer composable of the confirmation fragment. It calls L3_2.a with fixed arguments and passes
 * in a ConfirmationScreenContent for the same fragment and ComposeView, wrapped by b_2.b under a
 * fixed key.
 */
package com.renterio.transfer_impl.ui.confirmation;

import androidx.compose.ui.platform.ComposeView;

import B0.j_2;

import J0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class ConfirmationScreenWrapper implements Function2 {
    public final ComposeView composeView;
    public final TransferConfirmationFragment fragment;

    public ConfirmationScreenWrapper(TransferConfirmationFragment transferConfirmationFragment, ComposeView composeView) {
        this.fragment = transferConfirmationFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // This uses the same skip rule as the nested content: flags masked by 11 equal to 2, with
        // composer.i() true, skip the body.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new ConfirmationScreenContent is created on each run of this body.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, 1438081852, new ConfirmationScreenContent(this.fragment, this.composeView)), composer, 1572864, 63);
        }
        return Unit.a;
    }
}
