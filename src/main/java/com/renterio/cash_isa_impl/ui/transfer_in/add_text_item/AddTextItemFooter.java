/*
 * Draws the add-text-item footer: a continue ActionButton. Its enabled flag comes from the state's
 * isCtaEnabled, and its click handler is an ActionLambda wrapping onItemSelected. The handler is
 * obtained between composer.v and composer.I. A new wrapper is created only when J(onItemSelected)
 * returns true or the stored value equals j_2.a_2.b. Otherwise the existing wrapper is reused.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item;

import B0.j_2;

import actions.ActionLambda;
import app.dalnevex.ActionButtonKt;
import app.resources2.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddTextItemFooter implements Function2 {
    public final Function1<AddTextItemUiAction, Unit> $onItemSelected;
    public final AddTextItemState $state;

    public AddTextItemFooter(Function1<? super AddTextItemUiAction, Unit> function1, AddTextItemState addTextItemState) {
        this.$onItemSelected = (Function1<AddTextItemUiAction, Unit>) function1;
        this.$state = addTextItemState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Function0 function0;
        j_2 composer = (j_2) obj;
        // Skip this group when its inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.v(-1607381613);
            final Function1<AddTextItemUiAction, Unit> function1 = this.$onItemSelected;
            // The result of J(function1) is one of the two conditions that decide whether a new
            // handler is built.
            boolean changed = composer.J(function1);
            Object rememberedValue = composer.w();
            // When neither condition holds, the object returned by w() is used as is. The button
            // then receives the same handler instance as on the previous run.
            if (changed || rememberedValue == j_2.a_2.b) {
                // Index 15 is fixed here. AddTextItemSection wraps the same callback type with
                // index 14.
                rememberedValue = new ActionLambda(function1, 15);
                composer.p(rememberedValue);
            }
            function0 = (Function0) rememberedValue;
            composer.I();
            // The label is the constant AppStrings.continueKey. The trailing ints 0 and 8 are
            // passed through unchanged.
            ActionButtonKt.ActionButton(function0, this.$state.isCtaEnabled, AppStrings.continueKey, false, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
