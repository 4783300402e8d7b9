/*
 * Renders the add-stocks input through WatchlistAddAssetKt.addStocksContent. It forwards the text,
 * the G_2 value, the coroutine scope and the h2_2 state captured at construction. The change
 * callback is wrapped in a SelectionCallback before being passed on. That wrapper is reused across
 * invocations until the stored callback is reported changed.
 */
package com.renterio.watchlist_impl.ui.details.components;

import app.ui.backicon.SelectionCallback;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q0.h2_2;

public final class NoteInputContent implements Function2 {

    public final String $text;

    public final G_2 $modifier;

    public final CoroutineScope $scope;

    public final h2_2 $state;

    public final Function1<String, Unit> $onValueChange;

    /**
     * The parameters named listState and sheetState are stored in the $modifier and $state fields;
     * what matters is that their order matches the addStocksContent call.
     */
    public NoteInputContent(String str, G_2 listState, CoroutineScope coroutineScope, h2_2 sheetState, Function1<? super String, Unit> function1) {
        this.$text = str;
        this.$modifier = listState;
        this.$scope = coroutineScope;
        this.$state = sheetState;
        // The unchecked cast narrows Function1<? super String, Unit> to Function1<String, Unit>.
        // This holds because a consumer of any supertype of String also accepts a String.
        this.$onValueChange = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            composer2.v(-432495927);
            Function1<String, Unit> function1 = this.$onValueChange;
            boolean changed = composer2.J(function1);
            Object object = composer2.w();
            // A new SelectionCallback built with 20 is made only when J reports $onValueChange as
            // changed or w() returns the sentinel B0.j_2.a_2.b; it is then handed to p. Otherwise
            // the stored object from w() is reused.
            if (changed || object == B0.j_2.a_2.b) {
                object = new SelectionCallback(function1, 20);
                composer2.p(object);
            }
            final Function1 callback = (Function1) object;
            composer2.I();
            // The last argument ORs 512 with h2_2.f shifted left 9 bits. For example, if h2_2.f
            // were 2, this gives 1024 | 512 = 1536.
            WatchlistAddAssetKt.addStocksContent(this.$text, this.$modifier, this.$scope, this.$state, callback, composer2, (h2_2.f << 9) | 512);
        }
        return Unit.INSTANCE;
    }
}
