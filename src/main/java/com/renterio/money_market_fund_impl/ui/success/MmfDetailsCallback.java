/*
 * Wraps one of two MmfAccountCreatedSuccessViewModel$getMmfDetails$1 handlers as a Kotlin
 * Function1. The callbackType set at construction decides whether a result is taken as
 * SuccessViewData, which updates the view model's state, or as a Failure, which goes to onError.
 */
package com.renterio.money_market_fund_impl.ui.success;

import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class MmfDetailsCallback implements Function1 {
    public final int callbackType;
    public final MmfAccountCreatedSuccessViewModel viewModel;

    public MmfDetailsCallback(MmfAccountCreatedSuccessViewModel viewModel, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 handles loaded details, any other type a failure
        switch (this.callbackType) {
            case 0:
                // The argument is cast without a check, so a type-0 callback given a Failure
                // throws ClassCastException.
                return MmfAccountCreatedSuccessViewModel$getMmfDetails$1.updateState(this.viewModel, (SuccessViewData) obj);
            default:
                return MmfAccountCreatedSuccessViewModel$getMmfDetails$1.onError(this.viewModel, (Failure) obj);
        }
    }
}
