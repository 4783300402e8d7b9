/*
 * Supplies the outer content function for the selection fragment's Compose view. Unless the skip
 * test passes, it calls L3_2.a with null and zero arguments. The child is a b_2.b wrapper around a
 * SelectionScreenContent that holds the same fragment and view.
 */
package com.renterio.pockets.ui.conversion.selection;

import B0.j_2;
import J0.b_2;
import q0.L3_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionScaffoldContent implements Function2 {
    public final PocketsConversionSelectionFragment fragment;
    public final ComposeView composeView;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // The second argument masked with 11 must equal 2, as with 2 or 6 (6 & 11 = 2), and
        // composer.i() must return true. Any other value, such as 3 (3 & 11 = 3), falls to the
        // content branch.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new SelectionScreenContent is built each time this branch runs, holding the same
            // fragment and view as this object.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, 1136760692, new SelectionScreenContent(this.fragment, this.composeView)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }

    public SelectionScaffoldContent(PocketsConversionSelectionFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.composeView = composeView;
    }
}
