/*
 * Stateless Function2 that passes the string resolved from poa_addressMenuRightButton to r4_2.b,
 * along with a modifier from o_2.m and values taken from A1_2 for the current composer.
 */
package com.renterio.compliance.ui.poAddress;

import B0.j_2;
import app.resources2.StringResourceIds2;
import q0.A1_2;
import q0.r4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class AddressMenuButton implements Function2 {
    /**
     * Holds no fields, so one shared instance serves every call; DocumentRequirementsComposables
     * wraps it as menuButton.
     */
    @NotNull
    public static final AddressMenuButton instance = new AddressMenuButton();

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {

            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
            I1.g_2.a_2 dpCompanion = I1.g_2.b;

            // The text is resolved inside invoke, so each run uses whatever n1.e_2.e returns for
            // the composer at that time.
            r4_2.b(
                    n1.e_2.e(composer, StringResourceIds2.poa_addressMenuRightButton),
                    androidx.compose.foundation.layout.o_2.m(modifierCompanion, 8, 0.0f, 16, 0.0f, 10),
                    p0.v_2.e(A1_2.a, composer),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    A1_2.c(composer).i,
                    composer, 48, 0, 65528);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
