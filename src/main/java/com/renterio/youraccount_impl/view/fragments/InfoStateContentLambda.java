/*
 * Calls InfoScreenKt.InfoContent with a fixed state, InfoView.State(false, null, 3, null), and
 * ValueSupplier instances 3 to 6 in place of the fragment callbacks that InfoScreenContent passes.
 * As a result, it needs no fragment or view model.
 */
package com.renterio.youraccount_impl.view.fragments;

import com.renterio.watchlist_impl.ui.details.components.ValueSupplier;
import com.renterio.youraccount_impl.view.model.InfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoStateContentLambda implements Function2 {
    public static final InfoStateContentLambda instance = new InfoStateContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            InfoScreenKt.InfoContent(new InfoView.State(false, null, 3, null), new ValueSupplier(3), new ValueSupplier(4), new ValueSupplier(5), new ValueSupplier(6), null, composer, 28080);
        }
        return Unit.INSTANCE;
    }
}
