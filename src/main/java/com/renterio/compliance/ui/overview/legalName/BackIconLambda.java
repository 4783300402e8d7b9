/*
 * Draws the back icon: the painter for AppDrawables.ic_back is obtained through n1.d_2.a and
 * handed to b0.M_2.a with an empty description string, and with null where HelpIconLambda passes
 * its tint filter.
 */
package com.renterio.compliance.ui.overview.legalName;

import drawables.AppDrawables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Back arrow icon.
 */
public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            b0.M_2.a(n1.d_2.a(composer, AppDrawables.ic_back), "", null, null, null, 0.0F, null, composer, 56, 124);
        }
        return Unit.INSTANCE;
    }
}
