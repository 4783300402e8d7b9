/*
 * Compose callback that passes its two stored actions to SummaryScreenKt.TopAppBar, primary first.
 * Swapping the constructor arguments swaps which position each action fills.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SummaryActionButtons implements Function2 {
    public final Function0<Unit> $primaryAction;
    public final Function0<Unit> $secondaryAction;

    public SummaryActionButtons(Function0<Unit> function0, Function0<Unit> function02) {
        this.$primaryAction = function0;
        this.$secondaryAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When flags & 11 equals 2 (for example 2 or 6) and composer.i() is true, only
        // composer.D() runs and TopAppBar is not called.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            SummaryScreenKt.TopAppBar(this.$primaryAction, this.$secondaryAction, composer, 0);
        }
        return Unit.a;
    }
}
