/*
 * Renders the define-order content for the crypto buy flow. Each composition reads the current
 * screen state collected from the view model's state flow. It passes that state, the view model's
 * actions and an action bound to the hosting view to DefineOrderContent. CryptoBuyScaffoldContent
 * creates it as the scaffold body.
 */
package com.renterio.crypto_impl.ui.buy;

import runtime.Composer;
import runtime.ComposerKt;

import androidx.compose.ui.platform.ComposeView;

import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction;
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderComponents;

import defineorder.DefineOrderScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CryptoBuyStateContent implements Function2 {
    public final CryptoBuyFragment fragment;
    public final ComposeView view;

    public CryptoBuyStateContent(CryptoBuyFragment cryptoBuyFragment, ComposeView composeView) {
        this.fragment = cryptoBuyFragment;
        this.view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue() & 11;
        Unit unit = Unit.INSTANCE;
        if (intValue == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        CryptoBuyFragment cryptoBuyFragment = this.fragment;
        // The view model is read from the fragment's viewModel holder twice, once for the state
        // flow and once for actions, and both reads feed this single call.
        DefineOrderComponents.DefineOrderContent((DefineOrderScreen.ScreenState) ComposerKt.collectAsState(((CryptoBuyViewModel) cryptoBuyFragment.viewModel.getValue()).stateFlow, composer).getValue(), ((CryptoBuyViewModel) cryptoBuyFragment.viewModel.getValue()).actions, new ComposeViewApplyAction(this.view, 4), null, composer, 0);
        return unit;
    }
}
