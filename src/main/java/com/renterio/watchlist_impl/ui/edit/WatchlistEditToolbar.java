/*
 * Composes the top bar of the watchlist edit screen by passing the shared list scroll state and
 * the back callback to EditListAppBar.
 */
package com.renterio.watchlist_impl.ui.edit;

import androidx.compose.runtime.Composer;

import app.di.modules3.EditListAppBarKt;

import foundation.ListScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatchlistEditToolbar implements Function2 {
    public final Function0<Unit> onBack;
    public final ListScrollState state;

    public WatchlistEditToolbar(ListScrollState listScrollState, Function0<Unit> function0) {
        this.state = listScrollState;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The bar is emitted again unless the flags masked with 11 equal 2 and the composer
        // reports that it may skip.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            EditListAppBarKt.EditListAppBar(this.state, this.onBack, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
