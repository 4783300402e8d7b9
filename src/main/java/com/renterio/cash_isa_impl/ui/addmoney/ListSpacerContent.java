/*
 * Draws a ChevronRightIcon, despite the spacer name, using the base modifier N0.g_2.a_6 passed
 * through o_2.k with fixed arguments. It is shared through INSTANCE and
 * AddMoneyComposables.listSpacerLambda.
 */
package com.renterio.cash_isa_impl.ui.addmoney;

import androidx.compose.foundation.layout.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSpacerContent implements Function2 {
    public static final ListSpacerContent INSTANCE = new ListSpacerContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            N0.g_2.a_2 modifier = N0.g_2.a_6;
            com.renterio.ui.compose.list_item.ListItemKt.ChevronRightIcon(o_2.k(modifier, 16, 0.0F, 2), composer, 6);
        } else {
            // Inputs unchanged: skip this group
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
