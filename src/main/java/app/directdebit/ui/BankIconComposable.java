/*
 * Renders the bank step icon through HowItWorksKt.StepIcon, as one shared stateless Function2 that
 * takes a composer and change flags.
 */
package app.directdebit.ui;

import B0.j_2;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankIconComposable implements Function2 {
    public static final BankIconComposable INSTANCE = new BankIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // With flags 2, 2 & 11 = 2, so composer.i() decides whether to skip. With flags 0, 0 & 11
        // = 0, so StepIcon runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            HowItWorksKt.StepIcon(DrawableRes.ic_bank, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
