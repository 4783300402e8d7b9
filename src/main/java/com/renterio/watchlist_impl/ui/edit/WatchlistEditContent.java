/*
 * Composes the body of the watchlist edit screen as a Scaffold whose top bar is a
 * WatchlistEditToolbar and whose content is a WatchlistContentItem. The same list scroll state
 * goes to both. The back callback goes to the toolbar, and the selection callback and view state
 * go to the content.
 */
package com.renterio.watchlist_impl.ui.edit;

import androidx.compose.runtime.Composer;

import com.renterio.investments_api.models.InvestmentAsset;

import composable.ComposableLambdas;

import foundation.ListScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.Scaffold;

import runtime.MutableState2;

public final class WatchlistEditContent implements Function2 {
    public final Function0<Unit> onBack;
    public final Function1<InvestmentAsset, Unit> onSelect;
    public final ListScrollState state;
    public final MutableState2<WatchlistEditUiState> viewState;

    public WatchlistEditContent(ListScrollState listScrollState, Function0<Unit> function0, Function1<? super InvestmentAsset, Unit> function1, MutableState2<WatchlistEditUiState> mutableState2) {
        this.state = listScrollState;
        this.onBack = function0;
        this.onSelect = (Function1<InvestmentAsset, Unit>) function1;
        this.viewState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the changed flags masked with 11 equal 2 and the composer
        // allows skipping. Flags 2 or 6 give 2 and may skip. Flags 3 give 3, so the body always
        // composes.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Scaffold.layout(null, null, ComposableLambdas.composableLambda(composer, -1729461422, new WatchlistEditToolbar(this.state, this.onBack)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(composer, 2052592395, new WatchlistContentItem(this.state, this.onSelect, this.viewState)), composer, 384, 12582912, 131067);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
