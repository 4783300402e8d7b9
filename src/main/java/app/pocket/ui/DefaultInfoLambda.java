/*
 * Singleton callback that calls WithdrawalInfoSheet.Content with both leading arguments null, or
 * calls composer.D() when the same masked-flag check as CrossIconLambda passes.
 */
package app.pocket.ui;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultInfoLambda implements Function2 {
    public static final DefaultInfoLambda instance = new DefaultInfoLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // defaults 3 includes bit value 2, so Content swaps the null onClose for
            // ValueSupplier(25).
            WithdrawalInfoSheet.Content(null, null, composer, 0, 3);
        }
        return Unit.a;
    }
}
