/*
 * Feeds each Either that a flow emits into WelcomeSaverAnalysisViewModel. Success values go to a
 * WelcomeSaverAnalysisCallback built with 4, and failures go to one built with 5. emit returns
 * Unit at once and never suspends.
 */
package com.renterio.savers_impl.ui.welcome;

import kotlin.coroutines.Continuation;

import com.renterio.core.Either;
import com.renterio.core.EitherKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class WelcomeEffectCollector<T> implements FlowCollector {

    public final WelcomeSaverAnalysisViewModel viewModel;

    public WelcomeEffectCollector(WelcomeSaverAnalysisViewModel welcomeSaverAnalysisViewModel) {
        this.viewModel = welcomeSaverAnalysisViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Either either = (Either) obj;
        WelcomeSaverAnalysisViewModel welcomeSaverAnalysisViewModel = this.viewModel;
        // Both handlers are registered on every emission, and EitherKt.onSuccess and onFailure
        // decide which one fires for this value.
        EitherKt.onSuccess(either, new WelcomeSaverAnalysisCallback(welcomeSaverAnalysisViewModel, 4));
        EitherKt.onFailure(either, new WelcomeSaverAnalysisCallback(welcomeSaverAnalysisViewModel, 5));
        return Unit.INSTANCE;
    }
}
