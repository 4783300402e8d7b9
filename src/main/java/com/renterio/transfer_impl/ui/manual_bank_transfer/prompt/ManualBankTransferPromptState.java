/*
 * Describes the deep link to the bank transfer prompt screen, supplying a fixed URL string and a
 * set of navigation options.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.prompt;

import app.navigation.api.DeepLinkDestination;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class ManualBankTransferPromptState implements DeepLinkDestination, DeepLinkRoutes {
    /**
     * Each instance holds the CardOrderLinkDestination singleton.
     */
    public final DeepLinkRoutes.CardOrderLinkDestination destination = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;

    static {
        DeepLinkRoutes.CardOrderLinkDestination instance = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    }

    @Override
    @NotNull
    public final String getUrl() {
        return "exampleapp://app.example/_app/deep-links/bank-transfer-prompt";
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        // The navigation options come from the static destination field of
        // CardOrderLinkDestination, not from any state of this class.
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}
