package com.renterio.savers_impl.ui.naughty;

import app.navigation.api.DeepLink;
import app.navigation.api.DeepLinkRoutes;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link for the naughty rule URL. Its navigation entry is CardOrderLinkDestination's
 * navDeepLink, not one built from url.
 */
public final class NaughtyRuleDeepLink implements DeepLink, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination navigationTarget = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    @NotNull
    public final String url;

    static {
        DeepLinkRoutes.CardOrderLinkDestination destination = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    }

    public NaughtyRuleDeepLink() {
        this.url = "exampleapp://app.example/_app/deep-links/brain/naughty_rule";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public final androidx.navigation.q_2 getNavDeepLink() {
        // getClass() only throws if navigationTarget is null. The returned link is the static
        // field.
        this.navigationTarget.getClass();
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}
