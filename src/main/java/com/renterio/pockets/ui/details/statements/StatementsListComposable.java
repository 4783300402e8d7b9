/*
 * Draws the statements content from the fragment's view model. It reads the current
 * PocketStatementsState through B0.c_2.p and takes the tab titles. It passes both, with a
 * ScreenAction on the ComposeView and two callbacks bound to the view model, into
 * PocketStatementsContent. StatementsScaffoldComposable creates this class as the scaffold's
 * content.
 */
package com.renterio.pockets.ui.details.statements;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatementsListComposable implements Function2 {
    public final PocketStatementsFragment fragment;
    public final ComposeView view;

    public StatementsListComposable(PocketStatementsFragment pocketStatementsFragment, ComposeView composeView) {
        this.fragment = pocketStatementsFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Same gate as the other drawers: for obj2 = 2 with composer.i() true, only composer.D()
        // runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            // getViewModel() is called separately for the state, the tabs and each callback; the
            // state comes from getValue() on the B0.c_2.p result for this composer.
            PocketStatementsState pocketStatementsState = (PocketStatementsState) B0.c_2.p(this.fragment.getViewModel().state, composer).getValue();
            List<String> tabs = this.fragment.getViewModel().tabs;
            ScreenAction screenAction = new ScreenAction(this.view, 1);
            PocketStatementsFragment$onCreateView$1$1$1$1$2 pocketStatementsFragment$onCreateView$1$1$1$1$2 = new PocketStatementsFragment$onCreateView$1$1$1$1$2(this.fragment.getViewModel());
            PocketStatementsFragment$onCreateView$1$1$1$1$3 pocketStatementsFragment$onCreateView$1$1$1$1$3 = new PocketStatementsFragment$onCreateView$1$1$1$1$3(this.fragment.getViewModel());
            PocketStatementsComposables.PocketStatementsContent(pocketStatementsState, tabs, screenAction, pocketStatementsFragment$onCreateView$1$1$1$1$2, pocketStatementsFragment$onCreateView$1$1$1$1$3, composer, 72);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
