/*
 * Supplies the stocks back handler. It keeps one EventDispatchAction, built from the event
 * callback with code 16, in the composer's remembered slot. It passes that action as a Function0
 * to StocksBackHandler. A new action is made only on the first call or when the changed flag is
 * set, so later calls reuse it.
 */
package com.renterio.recurring_deposits_impl.ui.stocks;

import com.renterio.investments.order.orderpreview.compose.EventDispatchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecurringStocksBackHandler implements Function2 {

    /**
     * When the changed flag is false, the remembered action is reused, so it keeps calling the
     * callback it was first built with.
     */
    public final Function1<StocksEvent, Unit> onEvent;

    public RecurringStocksBackHandler(Function1<? super StocksEvent, Unit> function) {
        this.onEvent = (Function1<StocksEvent, Unit>) function;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.v(826011060);
            Function1<StocksEvent, Unit> callback = this.onEvent;
            boolean changed = composer.J(callback);
            Object remembered = composer.w();
            // Create the back action only when the callback changed or nothing was remembered yet
            if (changed || remembered == B0.j_2.a_2.b) {
                // Code 16 separates this action from the one RecurringStocksTopBar builds over the
                // same class with code 15.
                remembered = new EventDispatchAction(callback, 16);
                composer.p(remembered);
            }
            // Whatever sits in the remembered slot is cast to Function0, so any other object there
            // throws ClassCastException.
            Function0 onBack = (Function0) remembered;
            composer.I();
            StocksScreenKt.StocksBackHandler(onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
