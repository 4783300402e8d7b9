/*
 * Composes the order-type header from the screen content. It picks a title resource from the
 * content's buy or sell order type and wraps the content in a `CurrencyLabelLambda`. It then
 * passes the title, label, toggle callback and the actions' skip callback to
 * `DefineOrderComponents.orderTypeButton`.
 */
package com.renterio.investments.order.defineorder.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.di.modules2.DefineOrder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds;

public final class DefineOrderTypeLambda implements Function2 {
    public final DefineOrder.Actions $this_Scaffold;
    /**
     * Despite its name, this holds the whole screen content; its `orderType` is read here, and the
     * full object is handed on to the currency label.
     */
    public final DefineOrder.ScreenState.Content $orderType;
    public final Function0<Unit> $onToggle;

    public DefineOrderTypeLambda(DefineOrder.ScreenState.Content content, Function0<Unit> onToggle, DefineOrder.Actions actions) {
        this.$orderType = content;
        this.$onToggle = onToggle;
        this.$this_Scaffold = actions;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the flags so the typed overload can run; the result is
        // always `Unit`.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the body when the masked flags equal 2 and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title follows whether the order buys or sells.
            int titleKey;
            // For example, a `SELL` order selects `sellKey` as the title resource; `BUY` selects
            // `buyKey`.
            switch (this.$orderType.orderType) {
                case BUY:
                    titleKey = StringResourceIds.buyKey;
                    break;
                case SELL:
                    titleKey = StringResourceIds.sellKey;
                    break;
                default:
                    // Any enum constant other than `BUY` or `SELL` fails here instead of falling
                    // through with no title.
                    throw new NoWhenBranchMatchedException();
            }
            ComposableLambdaImpl currencyLabel = ComposableLambdaKt.b(composer, -1465671235, new CurrencyLabelLambda(this.$orderType));
            // The fourth argument is the actions' `onSkipClicked`, so the header's skip hook comes
            // from the shared actions, not from the toggle.
            DefineOrderComponents.orderTypeButton(titleKey, currencyLabel, this.$onToggle, this.$this_Scaffold.onSkipClicked, composer, 48);
        }
    }
}
