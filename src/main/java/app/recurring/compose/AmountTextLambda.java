/*
 * Stateless body shared through INSTANCE and wrapped by PlusComposables.amountText. Unless
 * skipped, it renders TransferAmountSection.TransferAmountField with a fixed string.
 */
package app.recurring.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

// Shows a sample transfer amount.
public final class AmountTextLambda implements Function2<Composer, Integer, Unit> {
    public static final AmountTextLambda INSTANCE = new AmountTextLambda();

    public AmountTextLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        // 0xb keeps bits 0, 1 and 3; only the result 2 lets a skipping composer bypass the field.
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            TransferAmountSection.TransferAmountField("£500", composer2, 6);
        }
        return Unit.INSTANCE;
    }
}
