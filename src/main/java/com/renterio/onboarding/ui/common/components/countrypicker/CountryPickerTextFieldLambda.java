/*
 * Calls s1_2.a with a ChurnOptionLambda(24) callback and the shared
 * CountryPickerComposables.searchIconContent. Because of this, the icon content is reused from
 * that holder instead of being rebuilt on each call.
 */
package com.renterio.onboarding.ui.common.components.countrypicker;

import B0.j_2;

import com.renterio.investments.stocks.telvania.ui.screen.ChurnOptionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class CountryPickerTextFieldLambda implements Function2 {
    public static final CountryPickerTextFieldLambda INSTANCE = new CountryPickerTextFieldLambda();

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        j_2 composer = (j_2) composerObj;
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            ChurnOptionLambda churnOptionLambda = new ChurnOptionLambda(24);
            // Touching the class first runs its static block, so searchIconContent is already set
            // when it is read on the next line.
            CountryPickerComposables.INSTANCE.getClass();
            s1_2.a(churnOptionLambda, null, false, null, CountryPickerComposables.searchIconContent, composer, 24582, 14);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
