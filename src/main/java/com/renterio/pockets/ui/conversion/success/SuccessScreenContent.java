/*
 * Draws the conversion success screen by calling ConversionSuccessScreen with a
 * SaveFragmentNavigation built from the fragment and the argument 1.
 */
package com.renterio.pockets.ui.conversion.success;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessScreenContent implements Function2 {
    public final PocketsConversionSuccessFragment fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new SaveFragmentNavigation is made each time this branch runs. The trailing 0 is
            // passed unchanged.
            ConversionSuccessKt.ConversionSuccessScreen(new SaveFragmentNavigation(this.fragment, 1), composer, 0);
        }
        return Unit.INSTANCE;
    }

    public SuccessScreenContent(PocketsConversionSuccessFragment fragment) {
        this.fragment = fragment;
    }
}
