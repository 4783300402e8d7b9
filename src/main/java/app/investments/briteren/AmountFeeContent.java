/*
 * Composable body that draws the withdrawal sheet from a fixed state: an amount of 100.0, a rate
 * of 0.03 and a count of 3.
 */
package app.investments.briteren;

import app.signup.SignupAction;

import com.renterio.utilities.Amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class AmountFeeContent implements Function2 {
    public static final AmountFeeContent INSTANCE = new AmountFeeContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the mask's bits 0, 1 and 3 equal exactly 2 while the composer is
        // skipping; only in that case is the group skipped.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            WithdrawalInfoKt.WithdrawalSheet(new BriteRenWithdrawalState(new Amount(100.0d, null, 2, null), 0.03d, 3), null, new SignupAction(12), composer, 392);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
