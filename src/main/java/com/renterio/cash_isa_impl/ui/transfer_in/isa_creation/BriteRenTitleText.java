/*
 * Draws one line of text. Each invoke takes field j of the style object that A1_2.c(composer)
 * returns and passes $text with that style to r4_2.b, with every other argument left at a zero,
 * null or false default.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;
import q0.r4_2;

import q1.I_2;

public final class BriteRenTitleText implements Function2 {
    public final String $text;

    public BriteRenTitleText(String str) {
        this.$text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        if ((snapshotId & 11) != 2 || !composer.i()) {

            A1_2.a.getClass();
            I_2 textStyle =
                    A1_2.c(composer).j;

            r4_2.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
