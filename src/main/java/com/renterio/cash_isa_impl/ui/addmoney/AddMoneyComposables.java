/*
 * Builds the shared wrappers for three content singletons once, when the class loads. Every reader
 * of these fields therefore gets the same object, as the top bar content does with the button
 * wrapper.
 */
package com.renterio.cash_isa_impl.ui.addmoney;

import org.jetbrains.annotations.NotNull;

public final class AddMoneyComposables {
    @NotNull
    public static final AddMoneyComposables INSTANCE = new AddMoneyComposables();

    @NotNull
    public static final J0.a_2 addMoneyButtonLambda = new J0.a_2(-306962126, false, AddMoneyButtonContent.INSTANCE);

    @NotNull
    public static final J0.a_2 closeIconLambda = new J0.a_2(1337483075, false, CloseIconContent.INSTANCE);

    @NotNull
    public static final J0.a_2 listSpacerLambda = new J0.a_2(1347004949, false, ListSpacerContent.INSTANCE);

    static {
        // The top bar lambda is built but not kept
        new J0.a_2(1973147126, false, AddMoneyTopBarContent.INSTANCE);
    }
}
