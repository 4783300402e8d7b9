/*
 * Draws the confirmation screen's top bar. The title is the confirmKey string resource looked up
 * through the composer, the icon is ConfirmationComposables.backIconLambda, and onBackClick is
 * handed to showTitleToolbar.
 */
package com.renterio.transfer_impl.ui.confirmation;

import B0.j_2;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.e_2;

import app.resources2.StringResourceIds2;

public final class ConfirmationTopBar implements Function2 {
    public final Function0<Unit> onBackClick;

    public ConfirmationTopBar(Function0<Unit> function0) {
        this.onBackClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String string = e_2.e(composer, StringResourceIds2.confirmKey);
            // Touching instance runs ConfirmationComposables' static initialisation if it has not
            // run yet, so backIconLambda is set before it is read. The getClass() result is
            // unused.
            ConfirmationComposables.instance.getClass();
            AppBarKt.showTitleToolbar(null, 0.0f, string, null, 0L, 0L, false, null, ConfirmationComposables.backIconLambda, this.onBackClick, composer, 100663296, 251);
        }
        return Unit.a;
    }
}
