/*
 * Builds the document requirements toolbar through AppBarKt.showTitleToolbar, giving it the float
 * a from the state's current value, the poa_toolbarTitle string, a HelpIconButton wrapping onHelp,
 * the shared closeIcon and the onBack callback.
 */
package com.renterio.compliance.ui.poAddress;

import B0.j_2;
import B0.m1_2;
import J0.b_2;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;

public final class DocumentRequirementsTopBar implements Function2 {

    public final Function0<Unit> onBack;

    public final m1_2<I1.g_2> state;

    public final Function0<Unit> onHelp;

    public DocumentRequirementsTopBar(Function0<Unit> onBack, m1_2<I1.g_2> state, Function0<Unit> onHelp) {
        this.onBack = onBack;
        this.state = state;
        this.onHelp = onHelp;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {

            // The state is read on every run, so the toolbar receives its value at that moment
            // rather than one captured at construction.
            float topPadding = state.getValue().a;
            String title = n1.e_2.e(composer, StringResourceIds2.poa_toolbarTitle);

            // TopAppBar
             AppBarKt.showTitleToolbar(
                     null,
                     topPadding,
                     title,
                     null,
                     0L,
                     0L,
                     false,
                     b_2.b(
                             composer,
                             -1048802443,
                             new HelpIconButton(onHelp)
                     ),
                     DocumentRequirementsComposables.closeIcon,
                     onBack,
                     composer,
                     113246208, 121
             );

        } else {
            composer.D();
        }
        return Unit.a;
    }
}
