/*
 * Dispatches the result of cancelling an order in SolsaTiaDetailsViewModel to its success or
 * failure handler, chosen by the index fixed at construction.
 */
package com.renterio.investments.stocks.recurringorders.orders.ui.viewmodel;

import com.renterio.core.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOrderCallback implements Function1 {
    public final int index;
    public final SolsaTiaDetailsViewModel viewModel;

    public CancelOrderCallback(SolsaTiaDetailsViewModel solsaTiaDetailsViewModel, int i) {
        this.index = i;
        this.viewModel = solsaTiaDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 casts the argument to Unit and calls onCancelSuccess; every other index casts it
        // to Failure, so an argument of the wrong type throws ClassCastException.
        switch (this.index) {
            case 0:
                return SolsaTiaDetailsViewModel$cancelOrder$1.onCancelSuccess(this.viewModel, (Unit) obj);
            default:
                return SolsaTiaDetailsViewModel$cancelOrder$1.onCancelFailure(this.viewModel, (Failure) obj);
        }
    }
}
