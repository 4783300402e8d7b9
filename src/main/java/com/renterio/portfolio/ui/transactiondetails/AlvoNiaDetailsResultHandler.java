package com.renterio.portfolio.ui.transactiondetails;

import com.renterio.core.Failure;
import com.renterio.portfolio.domain.models.AlvoNia;

import kotlin.jvm.functions.Function1;

/**
 * One class serves both outcomes, and the mode fixed at construction decides how result is cast.
 */
public final class AlvoNiaDetailsResultHandler implements Function1 {

    public final int mode;

    public final TransactionDetailsViewModel viewModel;

    public AlvoNiaDetailsResultHandler(TransactionDetailsViewModel transactionDetailsViewModel, int mode) {
        this.mode = mode;
        this.viewModel = transactionDetailsViewModel;
    }

    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        TransactionDetailsViewModel transactionDetailsViewModel = this.viewModel;
        // Mode 0 handles a loaded order, any other mode a failure
        switch (mode) {
            case 0:
                return FundTransactionDetailsViewModel$getAlvoNiaDetails$1.onAlvoNiaLoaded(transactionDetailsViewModel, (AlvoNia) result);
            default:
                // A result whose type does not match the mode, such as a AlvoNia with a nonzero
                // mode, throws ClassCastException.
                Failure failure = (Failure) result;
                return FundTransactionDetailsViewModel$getAlvoNiaDetails$1.onAlvoNiaFailed(transactionDetailsViewModel, failure);
        }
    }
}
