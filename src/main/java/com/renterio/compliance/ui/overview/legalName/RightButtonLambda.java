/*
 * Draws the address menu right button's label: the text for AppStrings.poa_addressMenuRightButton
 * goes to r4_2.b with a modifier from o_2.m, a colour from p0.v_2.e and a style taken from
 * A1_2.c(composer).i.
 */
package com.renterio.compliance.ui.overview.legalName;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;
import q0.r4_2;

import app.resources2.AppStrings;

/**
 * Text label of the address menu's right button.
 */
public final class RightButtonLambda implements Function2 {
    /**
     * Reached through LegalNameComposables.rightButtonLambda, although its text key comes from the
     * poa strings.
     */
    public static final RightButtonLambda INSTANCE = new RightButtonLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
            N0.g_2 modifier = androidx.compose.foundation.layout.o_2.m(modifierCompanion, 8, 0.0F, 16, 0.0F, 10);
            r4_2.b(n1.e_2.e(composer, AppStrings.poa_addressMenuRightButton), modifier, p0.v_2.e(A1_2.a, composer), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, A1_2.c(composer).i, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
