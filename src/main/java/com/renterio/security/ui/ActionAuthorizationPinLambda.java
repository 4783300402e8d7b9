/*
 * Adapts two OnPinEnteredTask steps to Function1, so that one class can serve as either callback
 * for a view model. The which value given at construction picks the step.
 */
package com.renterio.security.ui;

import com.renterio.core.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionAuthorizationPinLambda implements Function1 {
    public final int which;
    public final ActionAuthorizationViewModel viewModel;

    public ActionAuthorizationPinLambda(ActionAuthorizationViewModel actionAuthorizationViewModel, int i) {
        this.which = i;
        this.viewModel = actionAuthorizationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects showLoading, which casts its argument to Unit. Any other value selects
        // handleFailure and casts to Failure, so the wrong argument type throws
        // ClassCastException.
        switch (this.which) {
            case 0:
                OnPinEnteredTask.showLoading(this.viewModel, (Unit) obj);
                return Unit.INSTANCE;
            default:
                OnPinEnteredTask.handleFailure(this.viewModel, (Failure) obj);
                return Unit.INSTANCE;
        }
    }
}
