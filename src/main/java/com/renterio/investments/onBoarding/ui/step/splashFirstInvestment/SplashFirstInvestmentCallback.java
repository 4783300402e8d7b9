/*
 * One Function1 class standing in for two callbacks of
 * SplashFirstInvestmentViewModel$fetchConditionsForStock$1, both bound to the stored view model.
 * invoke casts its argument and forwards it to onConditionsLoaded or onFailure according to
 * callbackType. The helper's return value comes back unchanged.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment;

import com.renterio.core.Failure;
import com.renterio.investments.stocks.investwithdraw.model.StockOrderConditions;

import kotlin.jvm.functions.Function1;

public final class SplashFirstInvestmentCallback implements Function1 {
    /**
     * Set once at construction, and the argument must match it. A Failure given to a type-0
     * instance, or conditions given to any other type, fails the cast with ClassCastException.
     */
    public final int callbackType;
    public final SplashFirstInvestmentViewModel viewModel;

    public SplashFirstInvestmentCallback(SplashFirstInvestmentViewModel splashFirstInvestmentViewModel, int type) {
        this.callbackType = type;
        this.viewModel = splashFirstInvestmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 handles loaded conditions, any other type handles a failure.
        switch (this.callbackType) {
            case 0:
                return SplashFirstInvestmentViewModel$fetchConditionsForStock$1.onConditionsLoaded(this.viewModel, (StockOrderConditions) obj);
            default:
                return SplashFirstInvestmentViewModel$fetchConditionsForStock$1.onFailure(this.viewModel, (Failure) obj);
        }
    }
}
