/*
 * Binds one InvestmentAsset to a click handler as a no-argument Kotlin function: invoke() passes
 * the stored asset to onClick and returns Unit, delivering the same asset on every call.
 */
package com.renterio.watchlist_impl.ui.details;

import com.renterio.investments_api.models.InvestmentAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AssetClickAction implements Function0 {
    public final Function1<InvestmentAsset, Unit> onClick;
    public final InvestmentAsset asset;

    public AssetClickAction(Function1<? super InvestmentAsset, Unit> function1, InvestmentAsset investmentAsset) {
        this.onClick = (Function1<InvestmentAsset, Unit>) function1;
        this.asset = investmentAsset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(this.asset);
        return Unit.INSTANCE;
    }
}
