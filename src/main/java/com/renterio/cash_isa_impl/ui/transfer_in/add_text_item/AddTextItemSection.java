/*
 * Draws the add-text-item top bar through HelpTopBar, titled with the enter-provider-name string.
 * onConfirm is passed as the first callback exactly as received. The second callback is an
 * ActionLambda over onItemSelected, obtained the same way as in AddTextItemFooter but under its
 * own group key and with index 14 instead of 15.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item;

import B0.j_2;

import actions.ActionLambda;
import app.dalnevex.HelpTopBarKt;
import app.resources2.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddTextItemSection implements Function2 {
    public final Function0<Unit> $onConfirm;
    public final Function1<AddTextItemUiAction, Unit> $onItemSelected;

    public AddTextItemSection(Function0<Unit> function0, Function1<? super AddTextItemUiAction, Unit> function1) {
        this.$onConfirm = function0;
        this.$onItemSelected = (Function1<AddTextItemUiAction, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Function0 function0;
        final int stringResource;
        j_2 composer = (j_2) obj;
        // Skip this group when its inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Plain int resource constant, read again on each run that is not skipped.
            stringResource = AppStrings.briteRen_enterProviderName;
            composer.v(-1607390097);
            final Function1<AddTextItemUiAction, Unit> function1 = this.$onItemSelected;
            // J(function1) is evaluated before w() is read, and its result decides, together with
            // the j_2.a_2.b comparison, whether a fresh ActionLambda replaces the stored one.
            boolean changed = composer.J(function1);
            Object rememberedValue = composer.w();
            if (changed || rememberedValue == j_2.a_2.b) {
                rememberedValue = new ActionLambda(function1, 14);
                // The new wrapper is handed to p() so that a later run can pick it up through w()
                // without rebuilding it.
                composer.p(rememberedValue);
            }
            function0 = (Function0) rememberedValue;
            composer.I();
            // Only the second callback goes through the stored-value path. The first, onConfirm,
            // keeps whatever identity the caller gave it.
            HelpTopBarKt.HelpTopBar(this.$onConfirm, function0, stringResource, 0.0f, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
