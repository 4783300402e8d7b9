/*
 * Renders the add-text-item screen. Each run takes the view model's state, passes it through
 * lw.h_2.c and Q2.b_2.a with the composer, and reads the current AddTextItemState. It then calls
 * AddTextItem with that state, a callback bound to the view model and a callback built from the
 * host view. AddTextItemScaffold creates it with its own fragment and view.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item;

import androidx.compose.ui.platform.ComposeView;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddTextItemContent implements Function2 {
    public final AddTextItemFragment fragment;
    public final ComposeView view;

    public AddTextItemContent(AddTextItemFragment addTextItemFragment, ComposeView composeView) {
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
            // viewModel.getValue() is called twice on this path, once for the state and once for
            // the action callback. Both calls go through the fragment's same viewModel holder.
            AddTextItemFragment addTextItemFragment = this.fragment;
            // The view is not captured directly. It passes through b4.e_2.a first, and the result
            // is stored in the second callback.
            AddTextItemKt.AddTextItem((AddTextItemState) Q2.b_2.a(lw.h_2.c(((AddTextItemViewModel) addTextItemFragment.viewModel.getValue()).state), composer).getValue(), new AddTextItemFragment$onCreateView$1$1$1$1$1((AddTextItemViewModel) addTextItemFragment.viewModel.getValue()), new AddTextItemFragment$onCreateView$1$1$1$1$2(b4.e_2.a(this.view)), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
