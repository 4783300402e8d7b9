/*
 * Builds the J0.a_2 wrappers around the shared drawer instances once, at class initialisation, and
 * keeps three of them in static fields read by the app bar, top bar and footer drawers.
 */
package com.renterio.pockets.ui.details.statements;

import org.jetbrains.annotations.NotNull;

public final class StatementsComposables {

    @NotNull
    public static final StatementsComposables instance = new StatementsComposables();

    @NotNull
    public static final J0.a_2 backIconSlot;

    @NotNull
    public static final J0.a_2 monthHeaderSlot;

    @NotNull
    public static final J0.a_2 withdrawalHeaderSlot;

    static {
        backIconSlot = new J0.a_2(1844730009, false, StatementsBackIconComposable.instance);
        // StatementsTopBarComposable places monthHeaderSlot, which wraps the January title row;
        // StatementsFooterComposable places withdrawalHeaderSlot.
        monthHeaderSlot = new J0.a_2(2011605570, false, StatementsJanuaryTitleComposable.instance);
        // Built but not kept in a field.
        new J0.a_2(-319451650, false, StatementsTopBarComposable.instance);
        withdrawalHeaderSlot = new J0.a_2(504273409, false, StatementsWithdrawalHeaderComposable.instance);
        new J0.a_2(-33674811, false, StatementsFooterComposable.instance);
    }
}
