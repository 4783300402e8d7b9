/*
 * Inner Function2 created by DateOfBirthScreen. When the mask test or composer.i() fails, it calls
 * DateOfBirthKt.DateOfBirthScreen with a ComposeViewApplyAction over the held view with id 2 and a
 * callback wrapping the fragment's view model cast to SplashViewModel.
 */
package com.renterio.compliance.ui.overview.dateOfBirth;

import androidx.compose.ui.platform.ComposeView;

import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateOfBirthBody implements Function2 {
    public final SplashFragment fragment;
    public final ComposeView view;

    public DateOfBirthBody(SplashFragment splashFragment, ComposeView composeView) {
        this.fragment = splashFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The view model is read from fragment.viewModel on each pass rather than stored here.
            DateOfBirthKt.DateOfBirthScreen(0, 0, composer, new ComposeViewApplyAction(this.view, 2), new SplashFragment$onCreateView$2$1$1$1$2((SplashViewModel) this.fragment.viewModel.getValue()));
        }
        return Unit.INSTANCE;
    }
}
