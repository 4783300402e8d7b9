/*
 * Draws the back icon. It passes the painter that d_2.a returns for DrawableRes.ic_back to M_2.a.
 * It calls composer.D() instead when the flag test and composer.i() both hold.
 */
package com.renterio.getstarted.ui.getstartedlist;

import B0.j_2;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.d_2;

import app.resources.DrawableRes;

public final class BackIconComposable implements Function2 {

    public static final BackIconComposable INSTANCE = new BackIconComposable();

    public final void invoke(j_2 composer, int i) {
        // The mask 11 keeps bits 0, 1 and 3 of i. Drawing is skipped only when those bits equal
        // exactly 2 and composer.i() is true; for example, i = 6 gives 6 & 11 = 2.
        if ((i & 11) != 2 || !composer.i()) {
            M_2.a(d_2.a(composer, DrawableRes.ic_back), null, null, null, null, 0.0f, null, composer, 56, 124);
        } else {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
