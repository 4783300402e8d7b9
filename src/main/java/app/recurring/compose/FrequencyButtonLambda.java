/*
 * Stateless body shared through INSTANCE. Unless skipped, it passes
 * FrequencyComposables.selectedOption to the scaffold as content, so it draws what
 * FrequencyOptionLambda renders.
 */
package app.recurring.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Scaffold2;

import runtime.Composer;

// Wraps the selected frequency option in a scaffold.
public final class FrequencyButtonLambda implements Function2<Composer, Integer, Unit> {
    public static final FrequencyButtonLambda INSTANCE = new FrequencyButtonLambda();

    public FrequencyButtonLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        // Example: changed 10 gives 10 & 0xb = 10, not 2, so the scaffold is drawn even when the
        // composer could skip.
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Scaffold2.scaffold(null, null, 0L, 0L, null, 0.0f, FrequencyComposables.selectedOption, composer2, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
