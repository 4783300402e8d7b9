/*
 * Draws a completed-screen list item for content and gives it a click callback built from onClick.
 * invoke either calls composer.D() and draws nothing, or wraps onClick in a ClickActionHandler and
 * calls CompletedScreenKt.CompletedListItem.
 */
package com.renterio.funds.onboarding.ui.completed;

import app.spend.ClickActionHandler;
import b0.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompletedActionButton implements Function2 {
    public final t0_2 content;
    public final Function0<Unit> onClick;

    public CompletedActionButton(t0_2 content, Function0<Unit> onClick) {
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Masking with 11 keeps bits 0, 1 and 3. A flag of 6 gives 2, so the D() branch runs if
        // composer.i() is true, while a flag of 3 gives 3 and always draws.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.v(-54071054);
            Function0<Unit> onClick = this.onClick;
            boolean changed = composer.J(onClick);
            Object rememberedValue = composer.w();
            // Reuse the cached callback unless the handler changed
            if (changed || rememberedValue == B0.j_2.a_2.b) {
                rememberedValue = new ClickActionHandler(onClick, 20);
                composer.p(rememberedValue);
            }
            Function0 rememberedOnClick = (Function0) rememberedValue;
            composer.I();
            CompletedScreenKt.CompletedListItem(this.content, null, rememberedOnClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
