/*
 * Draws the shared OnboardingComposables.TextLabel wrapper through L3_2.a. The first six arguments
 * are null or zero, and the fixed values 1572864 and 63 are passed as the final arguments.
 */
package app.directdebit.ui;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class TextLabelComposable implements Function2 {
    public static final TextLabelComposable INSTANCE = new TextLabelComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // When the test fails, for example with flags 0, the label is drawn. Flags 2 skip only if
        // composer.i() is true.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            OnboardingComposables.INSTANCE.getClass();
            L3_2.a(null, null, 0L, 0L, null, 0.0f, OnboardingComposables.TextLabel, composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
