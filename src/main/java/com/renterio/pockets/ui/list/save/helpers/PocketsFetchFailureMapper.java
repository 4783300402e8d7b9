/*
 * Function1 that routes a Failure to one of two PocketsHelper fetch failure handlers, picked by
 * the kind fixed at construction.
 */
package com.renterio.pockets.ui.list.save.helpers;

import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class PocketsFetchFailureMapper implements Function1 {
    // Selects which fetch failure handler this instance forwards to
    public final int kind;

    public PocketsFetchFailureMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast runs before the switch, so a non-Failure argument throws ClassCastException
        // whatever the kind.
        Failure it = (Failure) obj;
        // Kind 0 selects the fetchFeatures handler; every other value, not only 1, falls to the
        // fetchInterestProducts handler.
        switch (kind) {
            case 0:
                return PocketsHelper$fetchFeatures$1.onFailure(it);
            default:
                return PocketsHelper$fetchInterestProducts$1.onFailure(it);
        }
    }
}
