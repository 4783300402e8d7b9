/*
 * Function1 that passes a loaded fetch result, together with the PocketsHelper it holds, to the
 * success handler chosen by the kind fixed at construction.
 */
package com.renterio.pockets.ui.list.save.helpers;

import com.renterio.account.domain.models.InterestProducts;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PocketsFetchSuccessMapper implements Function1 {
    // Selects which fetch result this instance forwards to
    public final int kind;

    public final PocketsHelper pocketsHelper;

    public PocketsFetchSuccessMapper(PocketsHelper pocketsHelper, int i) {
        this.kind = i;
        this.pocketsHelper = pocketsHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the input to List and calls onFeaturesLoaded; any other kind casts it to
        // InterestProducts, so pairing a kind with the wrong input type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PocketsHelper$fetchFeatures$1.onFeaturesLoaded(this.pocketsHelper, (List) obj);
            default:
                return PocketsHelper$fetchInterestProducts$1.onInterestProductsLoaded(this.pocketsHelper, (InterestProducts) obj);
        }
    }
}
