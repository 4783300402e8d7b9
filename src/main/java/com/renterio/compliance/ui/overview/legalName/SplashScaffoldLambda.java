/*
 * Outer body for the legal name splash: each non-skipped call wraps a fresh SplashContentLambda
 * for the stored fragment and view with J0.b_2.b under a fixed key and passes it to L3_2.a.
 */
package com.renterio.compliance.ui.overview.legalName;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

/**
 * Wraps the splash content in a surface.
 */
public final class SplashScaffoldLambda implements Function2 {
    /**
     * Held only to build SplashContentLambda, which resolves the view model from it.
     */
    public final SplashFragment fragment;
    public final ComposeView view;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, 102219477, new SplashContentLambda(fragment, view)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }

    public SplashScaffoldLambda(SplashFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.view = view;
    }
}
