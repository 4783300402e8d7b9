/*
 * Ticker listener that only stores the LinkingCheckViewModel passed in and overrides no
 * TickerListener methods.
 */
package com.renterio.banks_impl.ui.linkingcheck;

import timer.TickerController;

public final class LinkingCheckCallbacks implements TickerController.TickerListener {
    public final LinkingCheckViewModel viewModel;

    public LinkingCheckCallbacks(LinkingCheckViewModel linkingCheckViewModel) {
        this.viewModel = linkingCheckViewModel;
    }
}
