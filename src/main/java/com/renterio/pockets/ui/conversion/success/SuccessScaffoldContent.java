/*
 * Builds the outer content for the conversion success fragment. Unless the skip test on the second
 * argument passes, it calls L3_2.a and gives b_2.b a new SuccessScreenContent for the same
 * fragment.
 */
package com.renterio.pockets.ui.conversion.success;

import B0.j_2;
import J0.b_2;
import q0.L3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessScaffoldContent implements Function2 {
    public final PocketsConversionSuccessFragment fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Uses the same test as the selection scaffold: masked flags equal to 2 with composer.i()
        // true make composer.D() run instead of the content.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, 395441213, new SuccessScreenContent(this.fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }

    public SuccessScaffoldContent(PocketsConversionSuccessFragment fragment) {
        this.fragment = fragment;
    }
}
