/*
 * Supplies the crypto order preview content. On a call that is not skipped, it reads the current
 * value of the fragment view model's state and casts it to OrderPreviewState.Content. It then
 * passes that value, the view model's actions and a FragmentAction bound to the fragment to
 * OrderPreviewComposables2.showScreen.
 */
package com.renterio.crypto_impl.ui.preview;

import app.orderpreview.OrderPreviewState;

import com.renterio.investments.order.orderpreview.compose.OrderPreviewComposables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CryptoOrderPreviewContent implements Function2 {
    public final CryptoOrderPreviewFragment $fragment;

    public CryptoOrderPreviewContent(CryptoOrderPreviewFragment cryptoOrderPreviewFragment) {
        this.$fragment = cryptoOrderPreviewFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The cast requires the state to hold an OrderPreviewState.Content whenever this runs;
            // any other value throws ClassCastException. getViewModel() is called twice, once for
            // state and once for actions.
            OrderPreviewComposables2.showScreen((OrderPreviewState.Content) B0.c_2.p(this.$fragment.getViewModel().state, composer).getValue(), this.$fragment.getViewModel().actions, new FragmentAction(this.$fragment, 1), null, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
