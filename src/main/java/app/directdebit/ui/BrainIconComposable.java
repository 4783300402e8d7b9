/*
 * Renders the brain step icon through HowItWorksKt.StepIcon, as one shared stateless Function2
 * that takes a composer and change flags.
 */
package app.directdebit.ui;

import B0.j_2;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrainIconComposable implements Function2 {
    public static final BrainIconComposable INSTANCE = new BrainIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // With flags 2, 2 & 11 = 2, so composer.i() decides whether to skip. With flags 3, the
        // result is 3, so StepIcon runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            HowItWorksKt.StepIcon(DrawableRes.ic_brain, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
