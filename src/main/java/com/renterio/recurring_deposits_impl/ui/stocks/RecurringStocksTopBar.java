/*
 * Builds the stocks top bar. It derives a width from the list state through
 * ListItemUtils.clampedWidth and loads the title string resource. It takes the static topBarIcon
 * lambda from RecurringStocksComposables. It keeps a click action, built from the event callback
 * with code 15, in the composer's remembered slot. All four go to AppBarKt.showTitleToolbar.
 */
package com.renterio.recurring_deposits_impl.ui.stocks;

import com.renterio.investments.order.orderpreview.compose.EventDispatchAction;
import com.renterio.ui.compose.appbar.AppBarKt;
import com.renterio.ui.compose.list_item.ListItemUtils;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecurringStocksTopBar implements Function2 {

    /**
     * Read again on every non-skipped call, so the width passed to the toolbar is recomputed each
     * time.
     */
    public final G_2 listState;

    public final Function1<StocksEvent, Unit> onEvent;

    public RecurringStocksTopBar(G_2 listState, Function1<? super StocksEvent, Unit> function) {
        this.listState = listState;
        this.onEvent = (Function1<StocksEvent, Unit>) function;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            float withMinimumMaxWidth = ListItemUtils.clampedWidth(this.listState);
            String stringResource = n1.e_2.e(composer, Pp.b_2.recurringStocks_title);
            // The Class returned here is discarded; the next line reads the static topBarIcon
            // field directly.
            RecurringStocksComposables.INSTANCE.getClass();
            J0.a_2 composableLambda = RecurringStocksComposables.topBarIcon;
            composer.v(826007018);
            Function1<StocksEvent, Unit> callback = this.onEvent;
            boolean changed = composer.J(callback);
            Object remembered = composer.w();
            // Create the click action only when the callback changed or nothing was remembered yet
            if (changed || remembered == B0.j_2.a_2.b) {
                // Code 15 separates this click action from the one RecurringStocksBackHandler
                // builds over the same class with code 16.
                remembered = new EventDispatchAction(callback, 15);
                composer.p(remembered);
            }
            // The remembered slot value is cast to Function0; any other object left there throws
            // ClassCastException.
            Function0 onClick = (Function0) remembered;
            composer.I();
            // The width is the second argument, the title the third, the icon lambda the ninth and
            // the click action the tenth; the flags 100663296 and 249 are the same on every call.
            AppBarKt.showTitleToolbar(null, withMinimumMaxWidth, stringResource, null, 0L, 0L, false, null, composableLambda, onClick, composer, 100663296, 249);
        }
        return Unit.INSTANCE;
    }
}
