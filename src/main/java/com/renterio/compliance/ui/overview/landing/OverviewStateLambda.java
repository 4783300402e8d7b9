package com.renterio.compliance.ui.overview.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the overview screen from the fragment's view model state.
 */
public final class OverviewStateLambda implements Function2 {
    /**
     * Must be non-null, because every call that is not skipped dereferences it.
     */
    public final OverviewFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            OverviewFragment fragment = this.fragment;
            // The state value is cast to OverviewState, so any other type held in uiStateFlow throws
            // here. Each call that is not skipped builds new callback objects around
            // getViewModel().
            OverviewScreenKt.OverviewScreen((OverviewState) B0.c_2.p(fragment.getViewModel().getUiStateFlow(), composer).getValue(),
                    new OverviewFragment$onCreateView$3$1$1$1$1(fragment.getViewModel()),
                    new OverviewFragment$onCreateView$3$1$1$1$2(fragment.getViewModel()), composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * The fragment is stored without a null check.
     */
    public OverviewStateLambda(OverviewFragment fragment) {
        this.fragment = fragment;
    }
}
