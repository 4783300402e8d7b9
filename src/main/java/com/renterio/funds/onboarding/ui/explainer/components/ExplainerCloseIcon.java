/*
 * Draws the cross icon that BriteRenExplainerComponents wraps as closeIcon. invoke passes the
 * composer and DrawableRes.ic_cross to n1.d_2.a, then hands the result to M_2.a with the other
 * arguments left null or zero.
 */
package com.renterio.funds.onboarding.ui.explainer.components;

import app.resources.DrawableRes;
import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerCloseIcon implements Function2 {
    public static final ExplainerCloseIcon INSTANCE = new ExplainerCloseIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_cross), null, null, null, null, 0.0f, null, composer, 56, 124);
        }
        return Unit.INSTANCE;
    }
}
