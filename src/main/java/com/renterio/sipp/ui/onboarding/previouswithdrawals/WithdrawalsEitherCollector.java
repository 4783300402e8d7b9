/*
 * Flow collector that takes each emitted value as an Either and hands it to two
 * WithdrawalsResultHandler objects bound to the same view model, one registered through onRight
 * and one through onLeft.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals;

import com.renterio.core.Either;
import com.renterio.core.EitherKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class WithdrawalsEitherCollector<T> implements FlowCollector {
    public final PreviousWithdrawalsViewModel viewModel;

    public WithdrawalsEitherCollector(PreviousWithdrawalsViewModel previousWithdrawalsViewModel) {
        this.viewModel = previousWithdrawalsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Unchecked cast: emitting anything other than an Either throws ClassCastException here.
        Either either = (Either) obj;
        final PreviousWithdrawalsViewModel previousWithdrawalsViewModel = this.viewModel;
        // Mode 0 handles the success side, mode 1 the failure side
        EitherKt.onRight(either, new WithdrawalsResultHandler(previousWithdrawalsViewModel, 0));
        EitherKt.onLeft(either, new WithdrawalsResultHandler(previousWithdrawalsViewModel, 1));
        // Returns Unit.a directly, so emit finishes without suspending the collecting coroutine.
        return Unit.a;
    }
}
