/*
 * Implements Function2 for the address screen. When the change-mask test or composer.i() fails, it
 * calls AddressScreen with two arguments: a ComposeViewApplyAction over the held view with id 0,
 * and a callback wrapping the fragment's view model cast to AddressViewModel. AddressScaffold
 * creates it and hands it down one level.
 */
package com.renterio.compliance.ui.overview.address;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressContent implements Function2 {
    public final SplashFragment fragment;
    public final ComposeView view;

    public AddressContent(SplashFragment splashFragment, ComposeView composeView) {
        this.fragment = splashFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer is skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            AddressOverviewKt.AddressScreen(0, 0, composer, new ComposeViewApplyAction(this.view, 0), new SplashFragment$onCreateView$2$1$1$1$2((AddressViewModel) this.fragment.viewModel.getValue()));
        }
        return Unit.INSTANCE;
    }
}
