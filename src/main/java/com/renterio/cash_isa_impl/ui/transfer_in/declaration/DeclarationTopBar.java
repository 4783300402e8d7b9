/*
 * Draws the declaration top bar through HelpTopBar with the transfer-in declaration title. It
 * wraps onAction twice in DeclarationNavigationAction: index 0 (close) is the first callback and
 * index 1 (help) is the second. Each wrapper comes from its own v/I group, identified by a
 * distinct integer. The stored value from w() is reused unless J(onAction) returns true or the
 * value equals j_2.a_2.b.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration;

import B0.j_2;

import app.dalnevex.HelpTopBarKt;
import app.resources2.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeclarationTopBar implements Function2 {
    public final Function1<DeclarationUiAction, Unit> $onAction;

    public DeclarationTopBar(Function1<? super DeclarationUiAction, Unit> function1) {
        this.$onAction = (Function1<DeclarationUiAction, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Function0 function0;
        final Function0 function02;
        j_2 composer = (j_2) obj;
        // Skip this group when its inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // First group: yields the close wrapper, index 0.
            composer.v(-1526696963);
            final Function1<DeclarationUiAction, Unit> function1 = this.$onAction;
            // J is called separately for each group, with the same function1. A change in onAction
            // therefore leads to both wrappers being rebuilt.
            boolean changed = composer.J(function1);
            Object rememberedValue = composer.w();
            if (changed || rememberedValue == j_2.a_2.b) {
                rememberedValue = new DeclarationNavigationAction(function1, 0);
                composer.p(rememberedValue);
            }
            function0 = (Function0) rememberedValue;
            composer.I();
            // Second group: uses a different integer from the first and yields the help wrapper,
            // index 1. The two stored values are read and written independently.
            composer.v(-1526694211);
            boolean changed2 = composer.J(function1);
            Object rememberedValue2 = composer.w();
            if (changed2 || rememberedValue2 == j_2.a_2.b) {
                rememberedValue2 = new DeclarationNavigationAction(function1, 1);
                composer.p(rememberedValue2);
            }
            function02 = (Function0) rememberedValue2;
            composer.I();
            // The close wrapper goes first and the help wrapper second. Swapping them would
            // reverse which action each HelpTopBar callback sends.
            HelpTopBarKt.HelpTopBar(function0, function02, AppStrings.briteRen_transferInDeclarationTitle, 0.0f, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
