/*
 * Serves as the root composable of the watchlist edit fragment. Unless it is skipped, it takes the
 * UI state and message stream from the fragment's view model. It passes them to
 * WatchlistEditScreenKt.WatchlistEditScreen, along with a callback built on the ComposeView and
 * three callbacks that wrap the view model.
 */
package com.renterio.watchlist_impl.ui.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.renterio.compliance.ui.overview.address.ViewCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchlistEditScreen implements Function2 {
    public final WatchlistEditFragment fragment;
    public final ComposeView view;

    public WatchlistEditScreen(WatchlistEditFragment watchlistEditFragment, ComposeView composeView) {
        this.fragment = watchlistEditFragment;
        this.view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            WatchlistEditFragment watchlistEditFragment = this.fragment;
            // viewModel() is called again for each argument, so every callback is bound to the
            // view model the fragment returns during this composition.
            WatchlistEditScreenKt.WatchlistEditScreen(watchlistEditFragment.viewModel().uiState, watchlistEditFragment.viewModel().messages, new ViewCallback(this.view, 12), new WatchlistEditFragment$onCreateView$1$1$1$2(watchlistEditFragment.viewModel()), new WatchlistEditFragment$onCreateView$1$1$1$3(watchlistEditFragment.viewModel()), new WatchlistEditFragment$onCreateView$1$1$1$4(watchlistEditFragment.viewModel()), composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
