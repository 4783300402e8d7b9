/*
 * Draws the recurring orders feed. On each non-skipped call it fetches the fragment's
 * RecurringOrdersFeedViewModel and passes its feed to RecurringOrdersFeedScreen, together with a
 * new callback object. That callback wraps the result of b4.e_2.a applied to the ComposeView.
 */
package com.renterio.recurring_deposits_impl.ui.feed;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecurringOrdersFeedContent implements Function2 {

    /**
     * The view model is not held here; it is fetched through this fragment on every non-skipped
     * call.
     */
    public final RecurringOrdersFeedFragment fragment;

    /**
     * Used only as the argument to b4.e_2.a, which is evaluated again on every non-skipped call.
     */
    public final ComposeView composeView;

    public RecurringOrdersFeedContent(RecurringOrdersFeedFragment recurringOrdersFeedFragment, ComposeView composeView) {
        this.fragment = recurringOrdersFeedFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            RecurringOrdersFeedViewModel recurringOrdersFeedViewModel = (RecurringOrdersFeedViewModel) this.fragment.viewModel.getValue();
            // The view model's feed, built once and cached in its scope (the one
            // RecurringOrdersFeedScaffold reads), so a recomposition reuses its pages.
            RecurringOrdersFeedKt.RecurringOrdersFeedScreen(recurringOrdersFeedViewModel.getFeed(), new RecurringOrdersFeedFragment$onCreateView$1$1$1$1$1(b4.e_2.a(this.composeView)), composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
