/*
 * Fills the search screen. Each invoke reads the current SearchState from the fragment's view
 * model and builds an item-click handler from an object that b4.e_2.a derives from $view. It also
 * builds a second callback bound to the view model, then hands all three to SearchTextContent.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchTextItemsContent implements Function2 {
    public final SearchTextItemsFragment $fragment;
    public final ComposeView $view;

    public SearchTextItemsContent(SearchTextItemsFragment searchTextItemsFragment, ComposeView composeView) {
        this.$fragment = searchTextItemsFragment;
        this.$view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        if ((snapshotId & 11) != 2 || !composer.i()) {

            // Here the state is read through B0.c_2.p, while the creation and account-type screens
            // use Q2.b_2.a for the same step.
            SearchState state = (SearchState) B0.c_2.p(lw.h_2.c(((SearchViewModel2) this.$fragment.viewModel.getValue()).state), composer).getValue();
            SearchTextItemsFragment$onCreateView$1$1$1$1$1 onItemClick = new SearchTextItemsFragment$onCreateView$1$1$1$1$1(b4.e_2.a(this.$view));
            SearchTextContentKt.SearchTextContent(state, new SearchTextItemsFragment$onCreateView$1$1$1$1$2((SearchViewModel2) this.$fragment.viewModel.getValue()), onItemClick, composer, 0);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
