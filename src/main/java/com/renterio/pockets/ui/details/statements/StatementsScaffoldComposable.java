/*
 * Draws L3_2.a with a content slot that J0.b_2.b builds from the composer, a fixed key and a new
 * StatementsListComposable holding the same fragment and view.
 */
package com.renterio.pockets.ui.details.statements;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class StatementsScaffoldComposable implements Function2 {
    public final PocketStatementsFragment fragment;
    public final ComposeView view;

    public StatementsScaffoldComposable(PocketStatementsFragment pocketStatementsFragment, ComposeView composeView) {
        this.fragment = pocketStatementsFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            // A new StatementsListComposable is constructed on every pass through this branch, so
            // it always sees the fragment and view stored here.
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, 1778957752, new StatementsListComposable(this.fragment, this.view)), composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
