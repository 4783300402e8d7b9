/*
 * Renders a flat button whose click runs the supplied onBack callback and whose content is the
 * shared seeAllButtonLambda from NaughtyComposables. Recomposition is skipped when allowed.
 */
package com.renterio.savers_impl.ui.naughty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.FlatButton;
import runtime.UiComposer;

public final class NaughtyRuleSetUpBody implements Function2 {
    public final Function0<Unit> onBack;

    public NaughtyRuleSetUpBody(Function0<Unit> function0) {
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
            // onBack is kept from construction, so the button always calls the function the parent
            // passed in, even across redraws.
            FlatButton.render(this.onBack, null, false, null, null, null, null, NaughtyComposables.seeAllButtonLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
