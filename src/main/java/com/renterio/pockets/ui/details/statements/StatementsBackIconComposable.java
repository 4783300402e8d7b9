/*
 * Draws the ic_back drawable, loaded through n1.d_2.a, via M_2.a with an empty description string;
 * StatementsComposables wraps the shared instance as backIconSlot.
 */
package com.renterio.pockets.ui.details.statements;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableRes;

public final class StatementsBackIconComposable implements Function2 {
    public static final StatementsBackIconComposable instance = new StatementsBackIconComposable();

    public StatementsBackIconComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Same gate as the other drawers: only obj2 & 11 == 2 together with composer.i() true
        // leads to composer.D().
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_back), "", null, null, null, 0.0F, null, composer, 56, 124);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
