/*
 * Stateless lambda that renders BottomSheetContentState.Content with a null first argument;
 * ExplainerPreviewComposables wraps it during class initialisation.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewFooterLambda implements Function2 {
    /**
     * It has no fields, so the single INSTANCE can be shared.
     */
    public static final PreviewFooterLambda INSTANCE = new PreviewFooterLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            BottomSheetContentState.Content(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
