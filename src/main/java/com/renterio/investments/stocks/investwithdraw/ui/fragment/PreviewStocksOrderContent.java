/*
 * Draws the stock order preview. On a drawing call it reads the preview view model's state through
 * B0.c_2.p and casts the value to OrderPreviewState. It then calls showScreen with that value, the
 * view model's actions and a ComposeViewApplyAction bound to the stored view. The fragment only
 * supplies the view model.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment;

import B0.j_2;
import B0.l0_2;

import androidx.compose.ui.platform.ComposeView;

import app.orderpreview.OrderPreviewState;

import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction;
import com.renterio.investments.order.orderpreview.compose.OrderPreviewComposables2;
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.PreviewStocksOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewStocksOrderContent implements Function2 {
    public final PreviewStocksOrderFragment fragment;
    /**
     * This is stored from the constructor and used only to build the ComposeViewApplyAction with
     * 6.
     */
    public final ComposeView view;

    public PreviewStocksOrderContent(PreviewStocksOrderFragment previewStocksOrderFragment, ComposeView composeView) {
        this.fragment = previewStocksOrderFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer;
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            composer = (j_2) p1;
            // getViewModel() is cast to PreviewStocksOrderViewModel here and again for the
            // actions, and each cast throws ClassCastException if the fragment returns another
            // type.
            l0_2 state = B0.c_2.p(((PreviewStocksOrderViewModel) fragment.getViewModel()).state, composer);
            OrderPreviewComposables2.showScreen((OrderPreviewState) state.getValue(), ((PreviewStocksOrderViewModel) fragment.getViewModel()).actions, new ComposeViewApplyAction(view, 6), null, composer, 0);
        } else {
            composer = (j_2) p1;
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
