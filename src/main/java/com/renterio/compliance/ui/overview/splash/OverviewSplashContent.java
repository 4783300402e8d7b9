/*
 * Composable body that reads the fragment's view model and casts it to SplashViewModel. It then
 * draws SplashScaffold with a mode-3 ComposeViewApplyAction on the view and a callback object
 * built from that view model.
 */
package com.renterio.compliance.ui.overview.splash;

import B0.Composer;

import androidx.compose.ui.platform.ComposeView;

import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverviewSplashContent implements Function2 {
    public final OverviewSplashFragment fragment;
    public final ComposeView view;

    public OverviewSplashContent(OverviewSplashFragment overviewSplashFragment, ComposeView composeView) {
        fragment = overviewSplashFragment;
        view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast throws ClassCastException if fragment.viewModel holds anything other than a
            // SplashViewModel.
            SplashScreenKt2.SplashScaffold(0, 0, composer, new ComposeViewApplyAction(view, 3), new OverviewSplashFragment$onCreateView$2$1$1$1$2((SplashViewModel) fragment.viewModel.getValue()));
        }
        return Unit.INSTANCE;
    }
}
