/*
 * Supplies the body of the crypto sell screen. On a call that is not skipped, it reads the sell
 * view model's state as DefineOrder.ScreenState and passes it to
 * DefineOrderComponents.defineOrderScreen. It also passes the view model's actions and a
 * CryptoSellFragmentLambda bound to the compose view. SellScreenContent creates this object.
 */
package com.renterio.crypto_impl.ui.sell;

import androidx.compose.ui.platform.ComposeView;

import app.di.modules2.DefineOrder;

import com.renterio.investments.order.defineorder.ui.compose.DefineOrderComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SellOrderContent implements Function2 {
    public final ComposeView $composeView;
    public final CryptoSellFragment $fragment;

    public SellOrderContent(CryptoSellFragment cryptoSellFragment, ComposeView composeView) {
        this.$fragment = cryptoSellFragment;
        this.$composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // viewModel.getValue() is called twice, once for state and once for actions, so the
            // fragment must be able to produce its CryptoSellViewModel whenever this content runs.
            DefineOrderComponents.defineOrderScreen((DefineOrder.ScreenState) B0.c_2.p(((CryptoSellViewModel) this.$fragment.viewModel.getValue()).state, composer).getValue(), ((CryptoSellViewModel) this.$fragment.viewModel.getValue()).actions, new CryptoSellFragmentLambda(this.$composeView, 1), null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
