package app.directdebit.ui;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Held by OnboardingComposables.TextLabel. It renders HowItWorksContent with the default Modifier
 * unless the skip check passes.
 */
public final class EmptyStateComposable implements Function2 {
    public static final EmptyStateComposable INSTANCE = new EmptyStateComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            HowItWorksKt.HowItWorksContent(N0.g_2.a_6, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
