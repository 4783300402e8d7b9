/*
 * Binds one InvestmentAsset to a click callback so it can be passed where a no-argument action is
 * expected. Each call forwards the stored asset to onAssetClick and returns Unit; the callback may
 * run many times.
 */
package com.renterio.discover.ui.collection;

import com.renterio.investments_api.models.InvestmentAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AssetClickAction implements Function0 {
    public final InvestmentAsset $asset;
    public final Function1<InvestmentAsset, Unit> $onAssetClick;

    @Override
    public final Object invoke() {
        this.$onAssetClick.invoke(this.$asset);
        return Unit.INSTANCE;
    }

    public AssetClickAction(Function1<? super InvestmentAsset, Unit> function1, InvestmentAsset investmentAsset) {
        this.$onAssetClick = (Function1<InvestmentAsset, Unit>) function1;
        this.$asset = investmentAsset;
    }
}
