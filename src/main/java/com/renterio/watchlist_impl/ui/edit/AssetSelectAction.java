/*
 * Binds one InvestmentAsset to a selection callback as a no-argument action; invoking it passes
 * the stored asset to onSelect and returns Unit.
 */
package com.renterio.watchlist_impl.ui.edit;

import com.renterio.investments_api.models.InvestmentAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AssetSelectAction implements Function0<Unit> {
    public final InvestmentAsset asset;
    public final Function1<InvestmentAsset, Unit> onSelect;

    public AssetSelectAction(Function1<? super InvestmentAsset, Unit> function1, InvestmentAsset investmentAsset) {
        // The wildcard-typed callback is cast so it can be stored and called with the stored
        // asset.
        this.onSelect = (Function1<InvestmentAsset, Unit>) function1;
        this.asset = investmentAsset;
    }

    @Override
    public final Unit invoke() {
        this.onSelect.invoke(this.asset);
        return Unit.INSTANCE;
    }
}
