/*
 * Composes the order-confirmation bottom sheet from captured state, actions and modifier. It
 * builds two callbacks from the actions, `OrderConfirmActionLambda` with selectors 1 and 2, and
 * keeps each in the composer's remembered slots. It then passes state, actions, both callbacks and
 * the modifier to `ConfirmOrderScreenKt.ConfirmOrderBottomSheet`.
 */
package com.renterio.investments.order.orderconfirm.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import orderconfirm.Actions;
import gk.OrderConfirmState;

public final class OrderConfirmContentLambda implements Function2 {
    public final OrderConfirmState $orderState;
    public final Actions $actions;
    public final Modifier $subjectModifier;

    public OrderConfirmContentLambda(OrderConfirmState orderConfirmState, Actions actions, Modifier modifier) {
        this.$orderState = orderConfirmState;
        this.$actions = actions;
        this.$subjectModifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts and unboxes the arguments for the typed overload and returns `Unit`.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the body when the masked flags equal 2 and the composer allows skipping.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Callbacks are remembered and only recreated when the actions change.
            composer.startReplaceableGroup(-2124865072);
            Actions actions = this.$actions;
            // The actions are compared with their value from the previous composition; a different
            // object forces a new callback.
            boolean changed = composer.changed(actions);
            Object firstValue = composer.rememberedValue();
            // On first composition the slot holds the empty marker, so a callback is always
            // created once even if `changed` is false.
            if (changed || firstValue == Composer.Companion.getEmpty()) {
                firstValue = new OrderConfirmActionLambda(actions, 1);
                composer.updateRememberedValue(firstValue);
            }
            Function0 firstCallback = (Function0) firstValue;
            composer.endReplaceableGroup();
            // A second group with its own key keeps this remembered slot apart from the first, so
            // the two callbacks never overwrite each other.
            composer.startReplaceableGroup(-2124862536);
            boolean changedAgain = composer.changed(actions);
            Object secondValue = composer.rememberedValue();
            if (changedAgain || secondValue == Composer.Companion.getEmpty()) {
                secondValue = new OrderConfirmActionLambda(actions, 2);
                composer.updateRememberedValue(secondValue);
            }
            Function0 secondCallback = (Function0) secondValue;
            composer.endReplaceableGroup();
            // The callbacks built with selector 1 and selector 2 fill the third and fourth
            // parameters, in that order; swapping them would swap the sheet's two handlers.
            ConfirmOrderScreenKt.ConfirmOrderBottomSheet(this.$orderState, this.$actions, firstCallback, secondCallback, this.$subjectModifier, composer, 8);
        }
    }
}
