/*
 * Function0 that, when invoked, calls the onLoading handler of either the features fetch or the
 * interest products fetch for its PocketsHelper.
 */
package com.renterio.pockets.ui.list.save.helpers;

import kotlin.jvm.functions.Function0;

public final class PocketsFetchSupplier implements Function0 {
    // Selects which fetch this instance forwards to
    public final int kind;

    public final PocketsHelper pocketsHelper;

    public PocketsFetchSupplier(PocketsHelper pocketsHelper, int i) {
        this.kind = i;
        this.pocketsHelper = pocketsHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 picks the features fetch and every other value picks the interest products fetch;
        // the handler's result is returned as is.
        switch (this.kind) {
            case 0:
                return PocketsHelper$fetchFeatures$1.onLoading(this.pocketsHelper);
            default:
                return PocketsHelper$fetchInterestProducts$1.onLoading(this.pocketsHelper);
        }
    }
}
