/*
 * Collects Either values and hands each one to three handlers built on the same view model.
 * StepSelectedListener gets the right side, FailureHandler gets the left side, and
 * AboutYouStateUpdater2 is passed to andThen.
 */
package com.renterio.funds.onboarding.ui.aboutyou;

import com.renterio.core.Either;
import com.renterio.core.EitherKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class AboutYouStateCollector<T> implements FlowCollector {
    public final AboutYouViewModel viewModel;

    public AboutYouStateCollector(AboutYouViewModel aboutYouViewModel) {
        this.viewModel = aboutYouViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Either either = (Either) value;
        EitherKt.onRight(either, new StepSelectedListener(this.viewModel));
        EitherKt.onLeft(either, new FailureHandler(this.viewModel));
        // Registered last, after the right and left handlers, with the updater that copies the
        // state with its final flag set to false.
        EitherKt.andThen(either, new AboutYouStateUpdater2(this.viewModel));
        return Unit.INSTANCE;
    }
}
