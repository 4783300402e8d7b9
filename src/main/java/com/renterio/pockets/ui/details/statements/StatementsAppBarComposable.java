/*
 * Draws the statements screen's title toolbar, using the back icon slot from StatementsComposables
 * and the stored back-click callback.
 */
package com.renterio.pockets.ui.details.statements;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.renterio.ui.compose.appbar.AppBarKt;

import app.resources2.StringResourceIds2;

public final class StatementsAppBarComposable implements Function2 {
    public final Function0<Unit> onBackClick;

    public StatementsAppBarComposable(Function0<Unit> function0) {
        this.onBackClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // It draws unless obj2 masked with 11 equals 2 and composer.i() is true. For obj2 = 3 the
        // mask gives 3, so it draws; for 2 with i() true it calls composer.D() instead.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            String stringResource = n1.e_2.e(composer, StringResourceIds2.pocketStatements_title);
            StatementsComposables.instance.getClass();
            AppBarKt.showTitleToolbar(null, 0.0f, stringResource, null, 0L, 0L, false, null, StatementsComposables.backIconSlot, this.onBackClick, composer, 100663296, 251);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
