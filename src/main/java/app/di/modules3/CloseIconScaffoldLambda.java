/*
 * Unless skipped, calls L3_2.a with null or zero for its first six arguments and the shared
 * SpacerLambda wrapper from CloseIconComposableSingletons as the seventh.
 */
package app.di.modules3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class CloseIconScaffoldLambda implements Function2 {
    public static final CloseIconScaffoldLambda INSTANCE = new CloseIconScaffoldLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading this static field forces CloseIconComposableSingletons to initialise first
            // if it has not yet done so.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, CloseIconComposableSingletons.lambda$1837608101, composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
