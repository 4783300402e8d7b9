package com.renterio.savers_impl.ui.naughty;

import androidx.navigation.NavOptions;

import app.navigation.api.DeepLink;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.NaughtyRuleDeepLinkSpec;
import app.navigation.api.NaughtyRuleDestination;
import app.navigation.api.NaughtySaverDeepLinkSpec;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link for the naughty rule URL, which the naughty rule screen (naughtySaverFragment of
 * nav_graph_naughty_rule_saver) answers; it is pushed with CardOrderLinkDestination's options, the
 * slide-in that every pushed link uses. The spend tab, the subscription's savers, the checklist's
 * mission and the saver resolver ask for it under the link types it implements.
 */
public final class NaughtyRuleDeepLink implements DeepLink, NaughtyRuleDeepLinkSpec, NaughtySaverDeepLinkSpec, NaughtyRuleDestination,
        navigation.NaughtyRuleDestination, DeepLinkRoutes {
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
    public final NavOptions getNavOptions() {
        // getClass() only throws if navigationTarget is null. The returned options are the static
        // field.
        this.navigationTarget.getClass();
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}
