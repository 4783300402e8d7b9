/*
 * Renders the crypto order confirmation screen. Each composition either skips or reads the current
 * confirmation state collected from the view model's uiState, then passes it with the view model's
 * actions to ConfirmOrderScreen, so updates to uiState show on the next composition.
 */
package com.renterio.crypto_impl.ui.orderconfirmation;

import runtime.Composer;
import runtime.ComposerKt;

import com.renterio.investments.order.orderconfirm.ui.compose.ConfirmOrderScreenKt;

import gk.OrderConfirmState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CryptoOrderConfirmationContent implements Function2 {
    public final CryptoOrderConfirmationFragment fragment;

    public CryptoOrderConfirmationContent(CryptoOrderConfirmationFragment cryptoOrderConfirmationFragment) {
        this.fragment = cryptoOrderConfirmationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags 6 give 6 & 11 = 2, so a skipping composer leaves the screen as it is; flags 3 give
        // 3 and force a render.
        int intValue = ((Number) obj2).intValue() & 11;
        Unit unit = Unit.INSTANCE;
        if (intValue == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        CryptoOrderConfirmationFragment cryptoOrderConfirmationFragment = this.fragment;
        ConfirmOrderScreenKt.ConfirmOrderScreen((OrderConfirmState) ComposerKt.collectAsState(((CryptoOrderConfirmationViewModel) cryptoOrderConfirmationFragment.viewModel.getValue()).uiState, composer).getValue(), ((CryptoOrderConfirmationViewModel) cryptoOrderConfirmationFragment.viewModel.getValue()).actions, null, composer, 8);
        return unit;
    }
}
