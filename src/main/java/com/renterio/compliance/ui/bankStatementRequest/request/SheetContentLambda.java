/*
 * Draws ToolbarButtons.Toolbar with two no-argument callbacks built from the captured onAction,
 * plus a value read from the captured state. Each callback is an ActionDispatcher kept in the
 * composer's stored slots, so it is rebuilt only when needed rather than on every draw.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.toolbar.ToolbarButtons;

public final class SheetContentLambda implements Function2 {
    public final Function1<RequestAction, Unit> $onAction;
    public final m1_2<I1.g_2> $stateValue;

    public SheetContentLambda(Function1<? super RequestAction, Unit> function1, m1_2<I1.g_2> mutableState2) {
        $onAction = (Function1<RequestAction, Unit>) function1;
        $stateValue = mutableState2;
    }

    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The group opened by v with this key is closed by I() below, and the w() read and p()
            // write sit inside that pair; the second block repeats the pattern under its own key.
            composer.v(-1820543689);
            boolean invalid$iv$iv = composer.J($onAction);
            Function1<RequestAction, Unit> function1 = $onAction;
            Object it$iv$iv = composer.w();
            // A new ActionDispatcher is built and stored with p() only when J reports $onAction as
            // changed or w() returns the B0.j_2.a_2.b marker. Otherwise the stored object is
            // reused, so the same callback survives while $onAction is unchanged.
            if (invalid$iv$iv || it$iv$iv == B0.j_2.a_2.b) {
                it$iv$iv = new ActionDispatcher(function1, 5);
                composer.p(it$iv$iv);
            }
            Function0 function0 = (Function0) it$iv$iv;
            composer.I();
            composer.v(-1820541609);
            boolean invalid$iv$iv2 = composer.J($onAction);
            Function1<RequestAction, Unit> function12 = $onAction;
            Object it$iv$iv2 = composer.w();
            if (invalid$iv$iv2 || it$iv$iv2 == B0.j_2.a_2.b) {
                // Built like the first dispatcher except for its second argument, 6 here against 5
                // above; the two become Toolbar's first and second callbacks.
                it$iv$iv2 = new ActionDispatcher(function12, 6);
                composer.p(it$iv$iv2);
            }
            Function0 function02 = (Function0) it$iv$iv2;
            composer.I();
            // getValue() is read on each draw, so Toolbar's third argument follows the current
            // value held in the state.
            ToolbarButtons.Toolbar(function0, function02, $stateValue.getValue().a, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
