/*
 * Wraps one of two NavigationResolverViewModel$fetchStatus$1 handlers as a Kotlin Function1, so a
 * fetch result can be passed around as one callback object. The callbackType fixed at construction
 * decides whether invoke treats its argument as an MmfOperationalAvailabilityStatus or as a
 * Failure. The same model is handed to the handler on every call.
 */
package com.renterio.money_market_fund_impl.ui.resolver;

import com.renterio.core.Failure;
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus;

import kotlin.jvm.functions.Function1;

public final class FetchStatusCallback implements Function1 {
    public final int callbackType;
    public final NavigationResolverModel model;

    public FetchStatusCallback(NavigationResolverModel model, int callbackType) {
        this.callbackType = callbackType;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 handles a fetched status, any other type a failure
        switch (this.callbackType) {
            case 0:
                // A type-0 callback casts its argument, so it throws ClassCastException unless it
                // is given a status.
                return NavigationResolverViewModel$fetchStatus$1.handleStatus(this.model, (MmfOperationalAvailabilityStatus) obj);
            default:
                return NavigationResolverViewModel$fetchStatus$1.handleFailure(this.model, (Failure) obj);
        }
    }
}
