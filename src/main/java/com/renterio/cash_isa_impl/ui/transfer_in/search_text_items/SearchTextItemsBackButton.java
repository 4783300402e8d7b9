/*
 * Renders the back button used as the search app bar's navigation icon. Each invoke passes $onBack
 * unchanged to BackButton, except when the flags masked with 11 equal 2 and composer.i() is true;
 * in that case composer.D() runs instead.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items;

import app.dalnevex.BackButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTextItemsBackButton implements Function2 {
    public final Function0<Unit> $onBack;

    public SearchTextItemsBackButton(Function0<Unit> function0) {
        this.$onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        if ((snapshotId & 11) != 2 || !composer.i()) {

            BackButtonKt.BackButton(this.$onBack, composer, 0);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
