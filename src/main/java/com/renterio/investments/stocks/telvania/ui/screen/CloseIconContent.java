/*
 * A stateless singleton that loads the ic_cross drawable through n1.d_2.a and passes it to M_2.a
 * unless the skip test holds. TelvaNiaComposables wraps its INSTANCE.
 */
package com.renterio.investments.stocks.telvania.ui.screen;

import B0.j_2;

import app.resources.DrawableRes;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    /**
     * A single instance serves every caller, since the class has no fields.
     */
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    public CloseIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            M_2.a(n1.d_2.a((j_2) p1, DrawableRes.ic_cross), null, null, null, null, 0.0F, null, (j_2) p1, 56, 124);
        } else {
            ((j_2) p1).D();
        }
        return Unit.INSTANCE;
    }
}
