/*
 * Draws the search screen's app bar from values captured at construction. Each non-skipped call
 * reads the current SearchScreenState from $uiState and passes its shouldStartInSearchMode flag
 * and screenTitle to SearchScreenKt.SearchAppBar. The stored holder, query text, clear callback
 * and query-change callback go along with them.
 */
package com.renterio.discover.ui.search;

import B0.j_2;
import B0.m1_2;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreenHost implements Function2 {
    public final G_2 $stateHolder;
    public final String $query;
    public final Function0<Unit> $onClear;
    public final Function1<String, Unit> $onQueryChange;
    /**
     * Read again on each non-skipped call, so a new state value shows up on the next call without
     * building a new host.
     */
    public final m1_2<SearchScreenState> $uiState;

    public SearchScreenHost(G_2 stateHolder, String str, Function0<Unit> function0, Function1<? super String, Unit> function1, m1_2<SearchScreenState> mutableState) {
        this.$stateHolder = stateHolder;
        this.$query = str;
        this.$onClear = function0;
        // This unchecked cast narrows the wildcard type, and it holds because a Function1 that
        // accepts any supertype of String also accepts a String.
        this.$onQueryChange = (Function1<String, Unit>) function1;
        this.$uiState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            m1_2<SearchScreenState> mutableState = this.$uiState;
            // mutableState and $uiState are the same holder, so both getValue() reads come from
            // one state source.
            SearchScreenKt.SearchAppBar(this.$stateHolder, this.$uiState.getValue().shouldStartInSearchMode, mutableState.getValue().screenTitle, this.$query, this.$onClear, this.$onQueryChange, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
