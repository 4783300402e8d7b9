/*
 * Stateless body wrapped by SolsaTiaComposables.sectionContent. Unless skipped, it calls
 * RecurringDepositScreensKt.DateOfBirthPicker with null first and two callbacks, a new
 * LambdaDispatcher(22) and a new ContinueClickListener(27). Both callbacks are built again on
 * every pass that is not skipped.
 */
package app.recurring.compose;

import app.di.modules.LambdaDispatcher;
import app.signup.ContinueClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

// Shows the date picker with its two callbacks.
public final class SectionContentLambda implements Function2<Composer, Integer, Unit> {
    public static final SectionContentLambda INSTANCE = new SectionContentLambda();

    public SectionContentLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            RecurringDepositScreensKt.DateOfBirthPicker(null, new LambdaDispatcher(22), new ContinueClickListener(27), composer2, 438);
        }
        return Unit.INSTANCE;
    }
}
