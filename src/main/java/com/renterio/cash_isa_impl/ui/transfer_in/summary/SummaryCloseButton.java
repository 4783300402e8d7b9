/*
 * Compose callback that keeps one click action and passes it to SummaryScreenKt.SubmitButton each
 * time it builds.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SummaryCloseButton implements Function2 {
    public final Function0<Unit> $onCloseClick;

    public SummaryCloseButton(Function0<Unit> function0) {
        this.$onCloseClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags such as 7 (7 & 11 = 3) always reach SubmitButton. Only a masked 2 with
        // composer.i() true skips it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            SummaryScreenKt.SubmitButton(this.$onCloseClick, composer, 0);
        }
        return Unit.a;
    }
}
