/*
 * Draws the help icon: the AppDrawables.ic_help painter goes to b0.M_2.a together with a tint
 * filter built from A1_2.a, the composer and T0.B_2.b, and a modifier made by t_2.n with 18.
 */
package com.renterio.compliance.ui.overview.legalName;

import drawables.AppDrawables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

/**
 * Tinted help icon.
 */
public final class HelpIconLambda implements Function2 {
    public static final HelpIconLambda INSTANCE = new HelpIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            W0.c_2 painter = n1.d_2.a(composer, AppDrawables.ic_help);
            T0.B_2.a_2 colorCompanion = T0.B_2.b;
            // The composer is passed twice to this helper; the result fills the argument slot that
            // BackIconLambda leaves null.
            T0.q_2 colorFilter = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, colorCompanion);
            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
            b0.M_2.a(painter, "", androidx.compose.foundation.layout.t_2.n(modifierCompanion, 18), null, null, 0.0F, colorFilter, composer, 440, 56);
        }
        return Unit.INSTANCE;
    }
}
