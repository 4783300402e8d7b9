/*
 * Renders the declaration screen. Each run passes the view model's uiState through Q2.b_2.a, reads
 * the current DeclarationState, and calls DeclarationScreen with it. It also passes a callback
 * bound to the view model and an ActionCallback of index 15 that holds both the fragment and the
 * host view. The second argument is always null.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration;

import androidx.compose.ui.platform.ComposeView;

import B0.j_2;

import app.spend.ActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeclarationContent implements Function2 {
    public final DeclarationFragment fragment;
    public final ComposeView view;

    public DeclarationContent(DeclarationFragment declarationFragment, ComposeView composeView) {
        this.fragment = declarationFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip this group when its inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            DeclarationFragment declarationFragment = this.fragment;
            // getViewModel() is called twice, once for uiState and once for the action callback. A
            // new ActionCallback and a new view-model callback are created on every run that is
            // not skipped.
            DeclarationScreenKt.DeclarationScreen((DeclarationState) Q2.b_2.a(declarationFragment.getViewModel().uiState, composer).getValue(), null, new DeclarationFragment$onCreateView$1$1$1$1(declarationFragment.getViewModel()), new ActionCallback(15, declarationFragment, this.view), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
