/*
 * One Function1 class routes both outcomes of the view model's data fetch: the type fixed at
 * construction decides whether invoke treats its argument as a status response or as a failure,
 * and it passes that argument with the view model to the matching handler.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer;

import com.renterio.compliance.domain.models.bankStatementRequest.BankStatementRequestStatusResponse;
import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class ExplainerDataCallback implements Function1 {
    // 0 handles a status response, any other value handles a failure
    public final int type;
    public final ExplainerViewModel viewModel;

    public ExplainerDataCallback(ExplainerViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the expected type, so a Failure given to a type 0 instance, or a
        // response given to any other, throws ClassCastException.
        switch (this.type) {
            case 0:
                return ExplainerScreenViewModel$fetchData$2.handleStatusResponse(this.viewModel, (BankStatementRequestStatusResponse) obj);
            default:
                return ExplainerScreenViewModel$fetchData$2.handleFailure(this.viewModel, (Failure) obj);
        }
    }
}
