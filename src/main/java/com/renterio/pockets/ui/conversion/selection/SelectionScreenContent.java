/*
 * Renders the pocket selection screen. It takes the state field of the fragment's view model,
 * unwraps it through lw.h_2.c, c_2.p and getValue(), and passes that PocketsSelectionState to
 * PocketsConversionSelectionScreen. The screen also gets a callback wrapping whatever b4.e_2.a
 * returns for the Compose view.
 */
package com.renterio.pockets.ui.conversion.selection;

import B0.c_2;
import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionScreenContent implements Function2 {
    public final PocketsConversionSelectionFragment fragment;
    public final ComposeView composeView;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer can skip
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The view model is looked up with getValue() each time content is produced, not when
            // this object is built. The callback object is also created fresh on each run.
            PocketsConversionSelectionScreenKt.PocketsConversionSelectionScreen((PocketsSelectionState) c_2.p(lw.h_2.c(((PocketsConversionSelectionViewModel) this.fragment.viewModel.getValue()).state), composer).getValue(), new PocketsConversionSelectionFragment$onCreateView$1$1$1$1$1(b4.e_2.a(this.composeView)), composer, 0);
        }
        return Unit.INSTANCE;
    }

    public SelectionScreenContent(PocketsConversionSelectionFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.composeView = composeView;
    }
}
