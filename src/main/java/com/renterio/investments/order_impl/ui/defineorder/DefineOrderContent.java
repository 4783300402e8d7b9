/*
 * Composable body for the define-order screen. Unless the pass is skipped, it reads
 * DefineOrder.ScreenState from the fragment's view model. It then passes that state, the view
 * model's actions and a ComposeViewApplyAction built on the hosting ComposeView to
 * DefineOrderComponents.defineOrderScreen. DefineOrderScaffold constructs it with both values.
 */
package com.renterio.investments.order_impl.ui.defineorder;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import app.di.modules2.DefineOrder;

import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction;
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefineOrderContent implements Function2 {

    public final DefineOrderFragment fragment;
    /**
     * The hosting view is kept so that every pass that is not skipped can hand it to a new
     * ComposeViewApplyAction.
     */
    public final ComposeView $composeView;

    public DefineOrderContent(DefineOrderFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.$composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            DefineOrderFragment defineOrderFragment = this.fragment;
            // The view model is fetched twice from the same fragment field, once here for state
            // and once below for actions.
            DefineOrder.ScreenState screenState = (DefineOrder.ScreenState) B0.c_2.p(
                ((DefineOrderViewModel) defineOrderFragment.viewModel.getValue()).state,
                composer
            ).getValue();
            DefineOrderComponents.defineOrderScreen(
                screenState,
                ((DefineOrderViewModel) defineOrderFragment.viewModel.getValue()).actions,
                new ComposeViewApplyAction(this.$composeView, 5),
                null,
                composer,
                0
            );

        }
        return Unit.INSTANCE;
    }
}
