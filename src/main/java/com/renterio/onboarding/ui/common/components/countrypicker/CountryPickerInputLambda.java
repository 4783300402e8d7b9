/*
 * Draws a CountrySearchBar with a new G_2(0, 0, 3, null), an empty query string and a
 * DividendDetailsFactory(22) callback. It calls composer.D() instead only when the masked value is
 * 2 and composer.i() is true.
 */
package com.renterio.onboarding.ui.common.components.countrypicker;

import B0.j_2;

import com.renterio.investments.stocks.dividenddetails.data.DividendDetailsFactory;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountryPickerInputLambda implements Function2 {
    /**
     * The class holds no fields, so one shared instance serves every call.
     */
    public static final CountryPickerInputLambda INSTANCE = new CountryPickerInputLambda();

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        j_2 composer = (j_2) composerObj;
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            CountrySearchBarKt.CountrySearchBar(new G_2(0, 0, 3, null), "", new DividendDetailsFactory(22), composer, 384);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
