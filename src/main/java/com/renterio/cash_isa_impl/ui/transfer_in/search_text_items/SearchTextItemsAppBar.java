/*
 * Builds the search screen's app bar on each invoke. It resolves a title string with n1.e_2.e and
 * wraps a SearchTextItemsBackButton around $onBack as the navigation icon. It fetches or creates a
 * cached SelectionCallback around $onItemSelected, then passes all of these with the query and
 * width to SearchAppBar. $onBack reaches the bar twice, inside the icon and as its own argument.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items;

import B0.m1_2;

import app.ui.backicon.SelectionCallback;

import com.renterio.ui.compose.appbar.SearchAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;

/**
 * App bar for the search screen. The title comes from briteRen_provider, the query from $state and
 * the width from $widthState, all read on each run.
 */
public final class SearchTextItemsAppBar implements Function2 {
    public final Function0<Unit> $onBack;
    public final Function1<SearchEvent, Unit> $onItemSelected;
    public final SearchState $state;
    public final m1_2<I1.g_2> $widthState;

    /**
     * The listener is narrowed from Function1<? super SearchEvent, Unit> by an unchecked cast; the
     * object itself is unchanged.
     */
    public SearchTextItemsAppBar(SearchState searchState, Function0<Unit> function0, Function1<? super SearchEvent, Unit> function1, m1_2<I1.g_2> widthState) {
        this.$state = searchState;
        this.$onBack = function0;
        this.$onItemSelected = (Function1<SearchEvent, Unit>) function1;
        this.$widthState = widthState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        if ((snapshotId & 11) != 2 || !composer.i()) {

            int briteRen_provider = StringResourceIds2.briteRen_provider;
            String stringIdRes = n1.e_2.e(composer, briteRen_provider);
            float toFloat = this.$widthState.getValue().a;
            String query = this.$state.searchQuery;
            J0.a_2 navigationIcon = J0.b_2.b(composer, 427546365,
                    new SearchTextItemsBackButton(this.$onBack));
            // Only the listener is tested for change, so a new $state or $widthState never
            // replaces the cached SelectionCallback.
            composer.v(-24243126);
            Function1<SearchEvent, Unit> onItemSelected = this.$onItemSelected;
            boolean changed = composer.J(onItemSelected);
            Object v = composer.w();
            // Reuse the remembered callback unless the listener changed or nothing is stored yet.
            cached: {
                if (!changed) {
                    B0.j_2.a.getClass();
                    if (v != B0.j_2.a_2.b) {
                        break cached;
                    }
                }
                v = new SelectionCallback(onItemSelected, 5);
                composer.p(v);
            }
            Function1 callback = (Function1) v;
            composer.I();
            // The query comes straight from $state.searchQuery at each run, so a new query reaches
            // the bar without rebuilding the cached callback.
            SearchAppBarKt.SearchAppBar(stringIdRes, null, false, query, toFloat, navigationIcon, this.$onBack, 0, null, callback, composer, 196608, 390);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
