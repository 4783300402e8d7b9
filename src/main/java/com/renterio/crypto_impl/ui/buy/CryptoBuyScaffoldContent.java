/*
 * Hosts the crypto buy screen inside a scaffold. When composed, it either skips or calls Scaffold
 * with CryptoBuyStateContent as content. It hands on the fragment and ComposeView it captured, so
 * the inner content can read the view model and act on the view.
 */
package com.renterio.crypto_impl.ui.buy;

import runtime.Composer;

import lambdas.ComposableLambdas;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Scaffold2;

public final class CryptoBuyScaffoldContent implements Function2 {
    public final CryptoBuyFragment fragment;
    public final ComposeView view;

    public CryptoBuyScaffoldContent(CryptoBuyFragment cryptoBuyFragment, ComposeView composeView) {
        this.fragment = cryptoBuyFragment;
        this.view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A masked value of 2, as for flags 6 & 11 = 2, with a skipping composer means the
        // scaffold and its content are left as they were.
        int intValue = ((Number) obj2).intValue() & 11;
        Unit unit = Unit.INSTANCE;
        if (intValue == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        Scaffold2.Scaffold(null, null, 0L, 0L, null, 0.0F, ComposableLambdas.composableLambda(composer, 2146674803, new CryptoBuyStateContent(this.fragment, this.view)), composer, 1572864, 63);
        return unit;
    }
}
