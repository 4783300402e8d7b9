/*
 * Draws the cross drawable through M_2.a with a modifier tagged "ic_close". The instance is
 * stateless and is shared through INSTANCE and AddMoneyComposables.closeIconLambda.
 */
package com.renterio.cash_isa_impl.ui.addmoney;

import app.resources.DrawableRes;

import b0.M_2;

import com.renterio.ui.compose.utils.ModifierExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            // testTag receives the literal "ic_close", so any lookup by that tag must use the same
            // exact string.
            N0.g_2 modifier = ModifierExtKt.testTag(N0.g_2.a_6, "ic_close");
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_cross), null, modifier, null, null, 0.0F, null, composer, 56, 120);
        } else {
            // Inputs unchanged: skip this group
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
