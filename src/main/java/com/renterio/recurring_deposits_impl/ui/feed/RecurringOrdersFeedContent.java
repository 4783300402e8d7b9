package com.renterio.recurring_deposits_impl.ui.feed;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecurringOrdersFeedContent implements Function2 {

    public final RecurringOrdersFeedFragment fragment;

    /**
     * Kept only so that b4.e_2.a can be called on it when the screen callback is built.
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
            // getFeed() gets the IO dispatcher before mapping. The mapped flow then gets
            // appDispatchers.a() and is tied to the view model's scope rather than this
            // composition.
            RecurringOrdersFeedKt.RecurringOrdersFeedScreen(g4.n_2.a(lw.h_2.r(new RecurringOrdersFeedViewModel$special$$inlined$map$1(lw.h_2.r(recurringOrdersFeedViewModel.repository.getFeed(), recurringOrdersFeedViewModel.appDispatchers.getIo())), recurringOrdersFeedViewModel.appDispatchers.a()), ViewModelKt.getViewModelScope(recurringOrdersFeedViewModel)), new RecurringOrdersFeedFragment$onCreateView$1$1$1$1$1(b4.e_2.a(this.composeView)), composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
