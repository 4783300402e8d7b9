/*
 * Renders the back icon button that the rule set-up top bar uses as its navigation icon. It draws
 * NaughtyComposables.backButtonLambda as its content and runs onBack when tapped.
 */
package com.renterio.savers_impl.ui.naughty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.BackIconButton;
import runtime.UiComposer;

public final class NaughtyRuleSetUpNavIcon implements Function2 {
    public final Function0<Unit> onBack;

    public NaughtyRuleSetUpNavIcon(Function0<Unit> function0) {
        this.onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skip recomposition when nothing changed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NaughtyComposables.INSTANCE.getClass();
            // The same onBack the top bar was built with arrives here, since
            // NaughtyRuleSetUpTopBar creates this icon from its own field.
            BackIconButton.render(this.onBack, null, false, null, NaughtyComposables.backButtonLambda, composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
