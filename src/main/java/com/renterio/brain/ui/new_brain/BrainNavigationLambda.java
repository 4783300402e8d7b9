/*
 * Composable that draws ClickRenderer with the onClick it was built with. It skips the draw when
 * Compose reports unchanged inputs while skipping, and passes the same callback object on every
 * pass.
 */
package com.renterio.brain.ui.new_brain;

import runtime.Composer;

import app.brain.savers.ClickRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrainNavigationLambda implements Function2 {
    public final Function0<Unit> $onClick;

    public BrainNavigationLambda(Function0<Unit> onClick) {
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ClickRenderer.render(this.$onClick, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
