/*
 * Stateless composable body, held as one shared instance, that loads the DrawableRes.ic_back
 * drawable through d_2.a and passes it to M_2.a together with an empty string.
 */
package com.renterio.compliance.ui.overview.legalName;

import B0.Composer;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.d_2;

import app.resources.DrawableRes;

public final class LegalNameBackIconSlot implements Function2 {
    /**
     * LegalNameComposables2 reads this instance to build backIconSlot.
     */
    public static final LegalNameBackIconSlot instance = new LegalNameBackIconSlot();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            M_2.a(d_2.a(composer, DrawableRes.ic_back), "", null, null, null, 0.0F, null, composer, 56, 124);
        }
        return Unit.INSTANCE;
    }
}
