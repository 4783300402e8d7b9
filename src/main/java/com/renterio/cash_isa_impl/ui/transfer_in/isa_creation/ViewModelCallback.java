package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation;

import com.renterio.cash_isa.domain.models.BriteRenCreationOptionsComponents;
import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

/**
 * One class covers three view-model callbacks. Which one runs depends on the id fixed at
 * construction, and every id acts on the same owner.
 */
public final class ViewModelCallback implements Function1 {
    public final int id;
    public final BriteRenCreationViewModel owner;

    public ViewModelCallback(BriteRenCreationViewModel briteRenCreationViewModel, int i) {
        this.id = i;
        this.owner = briteRenCreationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int intId = this.id;
        BriteRenCreationViewModel obj = this.owner;

        // Id 0 expects BriteRenCreationOptionsComponents and id 1 expects a Failure. Any other id
        // casts the value to a String currency, so a value of the wrong type throws
        // ClassCastException.
        switch (intId) {
            case 0:
                return BriteRenCreationViewModel$getCreationOptionsComponents$1.onCreationOptionsLoaded(obj, (BriteRenCreationOptionsComponents) value);
            case 1:
                return BriteRenCreationViewModel$getCreationOptionsComponents$1.onCreationOptionsFailed(obj, (Failure) value);
            default:
                return BriteRenCreationViewModel$getCurrency$1.onCurrencyLoaded(obj, (String) value);
        }
    }
}
