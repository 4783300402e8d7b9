/*
 * Connects the fragment's view model to GetStartedScreen. It passes the view model's UI state and
 * three handler objects, for back press, retry and step click, each built around the same view
 * model. It uses the androidx Compose Composer directly.
 */
package com.renterio.getstarted.ui.getstartedlist;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GetStartedScreenComposable implements Function2 {
    public final GetStartedFragment fragment;

    public GetStartedScreenComposable(GetStartedFragment getStartedFragment) {
        this.fragment = getStartedFragment;
    }

    public final void invoke(Composer composer, int i) {
        // This is the Compose skip check. When (i & 11) == 2 and the composer reports skipping,
        // skipToGroupEnd keeps the previous output and nothing is rebuilt.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            GetStartedFragment fragment = this.fragment;
            // getViewModel() is called for each argument, and the three handler objects are
            // created anew on every recomposition that reaches this line.
            GetStartedScreenKt.GetStartedScreen(fragment.getViewModel().getUiState(), new GetStartedBackPressed(fragment.getViewModel()), new GetStartedTryAgain(fragment.getViewModel()), new GetStartedStepClicked(fragment.getViewModel()), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
