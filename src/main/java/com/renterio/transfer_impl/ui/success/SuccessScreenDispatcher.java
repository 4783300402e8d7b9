/*
 * Chooses which of three success screens to draw on each invoke, using a kind code stored at
 * construction. It forwards the same modifier, callback and flag values to whichever screen is
 * picked. The constructor takes modifier, callback, two flag ints and then the kind. The screen
 * functions take the flags first, then the composer, then the modifier and callback. A maintainer
 * adding a case must follow the call order, not the constructor order.
 */
package com.renterio.transfer_impl.ui.success;

import com.renterio.vrp_impl.ui.cancel.CancelSuccessKt;
import com.renterio.vrp_impl.ui.success.SuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuccessScreenDispatcher implements Function2<B0.j_2, Integer, Unit> {
    // 0: transfer success, 1: cancel success, anything else: VRP success
    public final int $kind;
    public final N0.g_2 $modifier;
    public final Function1 $this_SuccessScreenDispatcher;
    public final int $$changed;
    public final int $$default;

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        int kind = this.$kind;
        B0.j_2 $composer = composer;
        // The value itself is not used, but unboxing a null num throws NullPointerException here,
        // before any screen is drawn.
        num.intValue();
        switch (kind) {
            case 0:
                // Bit 0 is set on $$changed before it goes through B0.c_2.I, and $$default is
                // passed as stored; the other two cases do the same.
                SuccessContentKt.SuccessContent(B0.c_2.I(this.$$changed | 1), this.$$default, $composer, this.$modifier, this.$this_SuccessScreenDispatcher);
                return Unit.INSTANCE;
            case 1:
                CancelSuccessKt.CancelSuccessScreen(B0.c_2.I(this.$$changed | 1), this.$$default, $composer, this.$modifier, this.$this_SuccessScreenDispatcher);
                return Unit.INSTANCE;
            default:
                SuccessScreenKt.SuccessScreen(B0.c_2.I(this.$$changed | 1), this.$$default, $composer, this.$modifier, this.$this_SuccessScreenDispatcher);
                return Unit.INSTANCE;
        }
    }

    public SuccessScreenDispatcher(N0.g_2 modifier, Function1 function1, int i, int i2, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$this_SuccessScreenDispatcher = function1;
        this.$$changed = i;
        this.$$default = i2;
    }
}
