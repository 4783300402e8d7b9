/*
 * Outer layer of the add-text-item screen. It calls L3_2.a with default arguments and passes, as
 * the wrapped lambda, an AddTextItemContent built from this object's fragment and view.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item;

import androidx.compose.ui.platform.ComposeView;

import B0.j_2;

import J0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class AddTextItemScaffold implements Function2 {
    public final AddTextItemFragment fragment;
    public final ComposeView view;

    public AddTextItemScaffold(AddTextItemFragment addTextItemFragment, ComposeView composeView) {
        this.fragment = addTextItemFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip this group when its inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new AddTextItemContent is created on every run that is not skipped. The integer
            // passed to b_2.b is a constant for this call site and differs from the one in
            // MaxWithdrawalsScaffold.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, 408418089, new AddTextItemContent(this.fragment, this.view)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
