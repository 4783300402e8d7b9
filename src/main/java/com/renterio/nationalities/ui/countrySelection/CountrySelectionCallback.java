/*
 * Wraps one of two CountrySelectionViewModel$initialize$1 handlers as a Kotlin Function1. The
 * callbackType chosen at construction decides whether invoke treats its argument as the loaded
 * country List or as a Failure, passing the stored model along each time.
 */
package com.renterio.nationalities.ui.countrySelection;

import com.renterio.core.Failure;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CountrySelectionCallback implements Function1 {
    public final int callbackType;
    public final CountrySelectionModel model;

    public CountrySelectionCallback(CountrySelectionModel model, int callbackType) {
        this.callbackType = callbackType;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 handles the loaded countries, any other type a failure
        switch (this.callbackType) {
            case 0:
                // The list is passed on as a raw List, so its element type is not checked here.
                return CountrySelectionViewModel$initialize$1.onCountriesLoaded(this.model, (List) obj);
            default:
                return CountrySelectionViewModel$initialize$1.onInitializeFailed(this.model, (Failure) obj);
        }
    }
}
