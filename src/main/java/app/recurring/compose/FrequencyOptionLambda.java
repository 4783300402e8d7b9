/*
 * Stateless body shared through INSTANCE and wrapped by FrequencyComposables.selectedOption.
 * Unless its group is skipped, it calls RecurringDepositScreensKt.FrequencySelector.
 */
package app.recurring.compose;

import com.renterio.recurring_deposits.ui.models.Frequency;

import app.signup.ContinueClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

// Shows the frequency selector set to one-time.
public final class FrequencyOptionLambda implements Function2<Composer, Integer, Unit> {
    public static final FrequencyOptionLambda INSTANCE = new FrequencyOptionLambda();

    public FrequencyOptionLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // A new ContinueClickListener(28) is built on every pass that is not skipped, so the
            // selector gets a fresh callback object each time.
            RecurringDepositScreensKt.FrequencySelector(Frequency.ONE_TIME, false, new ContinueClickListener(28), composer2, 390, 2);
        }
        return Unit.INSTANCE;
    }
}
