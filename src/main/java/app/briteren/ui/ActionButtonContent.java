/*
 * Renders a button whose click handler is a ClickDispatcher built around the stored onClick. The
 * dispatcher is kept in the composer's remembered slot and rebuilt only when onClick changes or
 * the slot is empty. When the change bits report nothing new and the composer is skipping, the
 * whole group is skipped instead.
 */
package app.briteren.ui;

import com.renterio.pockets.ui.list.components.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.Buttons;

import runtime.Composer;

public final class ActionButtonContent implements Function2 {

    public final Function0<Unit> onClick;

    public ActionButtonContent(Function0<Unit> function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;

        int changed = ((Number) changedObject).intValue();
        // Masking with 11 and comparing to 2 is the "no change" case; skipping then needs a
        // composer that is also in skipping mode.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1331109114);
            final Function0<Unit> onClick = this.onClick;
            boolean changed2 = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // Composer.Companion.Empty marks a slot that has never held a value, so the first
            // composition always creates the dispatcher.
            if (changed2 || remembered == Composer.Companion.Empty) {
                remembered = new ClickDispatcher(onClick, 25);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The remembered dispatcher is cast back to Function0 because rememberedValue is
            // untyped; the fixed content comes from ButtonLambdas.content.
            Buttons.button((Function0) remembered, null, false, null, null, null, null, ButtonLambdas.content, composer, 805306368, 510);
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
