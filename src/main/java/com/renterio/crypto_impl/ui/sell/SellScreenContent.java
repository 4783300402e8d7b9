/*
 * Outer content for the crypto sell screen. On a call that is not skipped, it passes a
 * SellOrderContent, built from the same fragment and compose view, through J0.b_2.b into L3_2.a,
 * with null and zero for the other arguments.
 */
package com.renterio.crypto_impl.ui.sell;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SellScreenContent implements Function2 {
    public final ComposeView $composeView;
    public final CryptoSellFragment $fragment;

    public SellScreenContent(CryptoSellFragment cryptoSellFragment, ComposeView composeView) {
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
            // A new SellOrderContent is built on every call that is not skipped. It captures the
            // fragment and compose view held here, so both must be set at construction.
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, -1135117963, new SellOrderContent(this.$fragment, this.$composeView)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
