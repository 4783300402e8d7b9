/*
 * Renders ReasonSelectionScreen with a ComposeViewCallback for the stored view and two callback
 * objects, each built around the fragment's ReasonSelectionViewModel; unlike the edit name screen,
 * no state is read here.
 */
package com.renterio.compliance.ui.overview.legalName;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the reason selection screen wired to the view model.
 */
public final class ReasonSelectionContentLambda implements Function2 {
    public final ReasonSelectionFragment fragment;
    public final ComposeView view;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            ReasonSelectionFragment fragment = this.fragment;
            // viewModelDelegate.getValue() is called and cast once for each callback, so a
            // delegate holding another type throws ClassCastException before the screen is drawn.
            ReasonSelectionScreenKt.ReasonSelectionScreen(new ComposeViewCallback(view, 2),
                    new ReasonSelectionFragment$onCreateView$2$1$1$1$2((ReasonSelectionViewModel) fragment.viewModelDelegate.getValue()),
                    new ReasonSelectionFragment$onCreateView$2$1$1$1$3((ReasonSelectionViewModel) fragment.viewModelDelegate.getValue()), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    public ReasonSelectionContentLambda(ReasonSelectionFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.view = view;
    }
}
