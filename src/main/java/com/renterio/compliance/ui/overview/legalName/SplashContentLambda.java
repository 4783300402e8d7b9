/*
 * Renders SplashScreen with a ComposeViewCallback for the stored view and one callback around the
 * fragment's SplashViewModel; no state is read, and the composer comes third, before both
 * callbacks.
 */
package com.renterio.compliance.ui.overview.legalName;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the legal name splash screen wired to the view model.
 */
public final class SplashContentLambda implements Function2 {
    public final SplashFragment fragment;
    public final ComposeView view;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // A delegate holding anything but a SplashViewModel fails this cast on every
            // non-skipped call.
            SplashScreenKt.SplashScreen(0, 0, composer, new ComposeViewCallback(view, 3),
                    new SplashFragment$onCreateView$2$1$1$1$2((SplashViewModel) fragment.viewModelDelegate.getValue()));
        }
        return Unit.INSTANCE;
    }

    public SplashContentLambda(SplashFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.view = view;
    }
}
