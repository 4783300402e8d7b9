/*
 * Draws the explainer's top bar with a close action. invoke derives a width from $modifier through
 * ListItemUtils.clampedWidthFromScope, wraps $onClose in a ClickActionHandler, and passes both to
 * ExplainerTopBar.TopBar.
 */
package com.renterio.funds.onboarding.ui.explainer.components;

import app.spend.ClickActionHandler;
import b0.t0_2;
import com.renterio.ui.compose.list_item.ListItemUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExplainerCloseButton implements Function2 {
    public final t0_2 $modifier;
    public final Function0<Unit> $onClose;

    public ExplainerCloseButton(t0_2 modifier, Function0<Unit> onClose) {
        this.$modifier = modifier;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The width is recomputed on every pass through this branch and is not part of the
            // cached value, so a different $modifier on a new instance takes effect even when
            // $onClose is the same.
            float f = ListItemUtils.clampedWidthFromScope(this.$modifier);
            composer.v(1820331684);
            Function0<Unit> onClose = this.$onClose;
            boolean changed = composer.J(onClose);
            Object rememberedValue = composer.w();
            // Reuse the cached callback unless the handler changed
            if (changed || rememberedValue == B0.j_2.a_2.b) {
                rememberedValue = new ClickActionHandler(onClose, 21);
                composer.p(rememberedValue);
            }
            Function0 rememberedOnClose = (Function0) rememberedValue;
            composer.I();
            ExplainerTopBar.TopBar(f, rememberedOnClose, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
