package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import com.renterio.cash_isa.domain.models.BriteRenExplainerData;
import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class ExplainerFetchMapper implements Function1 {
    // 0 maps fetched data, any other value maps a failure
    public final int $arity;
    public final ExplainerScreenViewModel context;

    public ExplainerFetchMapper(ExplainerScreenViewModel explainerScreenViewModel, int i) {
        this.$arity = i;
        this.context = explainerScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any $arity other than 0 casts the argument to Failure, so passing BriteRenExplainerData
        // with arity 1 throws ClassCastException.
        switch (this.$arity) {
            case 0:
                return ExplainerScreenViewModel$fetchData$2.invokeSuspend$lambda$4$onFetchSuccess(this.context, (BriteRenExplainerData) obj);
            default:
                return ExplainerScreenViewModel$fetchData$2.invokeSuspend$lambda$4$onFetchFailed(this.context, (Failure) obj);
        }
    }
}
