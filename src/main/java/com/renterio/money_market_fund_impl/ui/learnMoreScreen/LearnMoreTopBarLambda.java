/*
 * Stateless composable lambda, shared through its INSTANCE and wrapped as
 * LearnMoreComposables.topBarContent. It passes the result of n1.d_2.a for DrawableRes.ic_back to
 * t1_2.a, with an empty string as the second argument.
 */
package com.renterio.money_market_fund_impl.ui.learnMoreScreen;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.v_2;

import q0.A1_2;
import q0.t1_2;

import app.resources.DrawableRes;

public final class LearnMoreTopBarLambda implements Function2 {
    public static final LearnMoreTopBarLambda INSTANCE = new LearnMoreTopBarLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            t1_2.a(n1.d_2.a(composer, DrawableRes.ic_back), "", null, v_2.e(A1_2.a, composer), composer, 56, 4);
        }

        return Unit.a;
    }
}
