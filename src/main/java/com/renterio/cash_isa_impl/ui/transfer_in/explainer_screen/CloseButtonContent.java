/*
 * Renders the close button by passing the stored onClose callback to s1_2.a, together with a
 * modifier tagged "ib_close" and the shared closeIconContent from ExplainerScreenComposables as
 * the button's content.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import com.renterio.ui.compose.utils.ModifierExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class CloseButtonContent implements Function2 {
    public final Function0<Unit> $onClose;

    public CloseButtonContent(Function0<Unit> function0) {
        this.$onClose = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // With changed 2, the mask 2 & 11 gives 2, so if composer.i() also returns true then
        // composer.D() runs and s1_2.a is not called; with changed 3, the mask gives 3 and the
        // button is drawn.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            s1_2.a(this.$onClose, ModifierExtKt.testTag(N0.g_2.a_6, "ib_close"), false, null, ExplainerScreenComposables.closeIconContent, composer, 24576, 12);
        }
        return Unit.INSTANCE;
    }
}
