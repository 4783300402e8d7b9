/*
 * Describes the activity-feed deep link as a navigation target. The URI is built once in the
 * constructor and returned by getUrl, while getNavOptions supplies the NavOptions held by
 * CardOrderLinkDestination.
 */
package app.deeplink10;

import app.navigation.api.ActivityDestination;
import app.navigation.api.ActivityFeedDestination;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.DeepLinkTarget;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkActivityFeed implements DeepLinkTarget, ActivityDestination, ActivityFeedDestination, navigation.ActivityDestination, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination deepLinkType = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String uri;

    public DeepLinkActivityFeed(boolean isFromBriteRen) {
        // The boolean is concatenated as text, so passing true gives a URI ending in
        // is_from_cash_isa=true and false gives one ending in =false.
        this.uri = "exampleapp://app.example/_app/deep-links/activity-feed?is_from_cash_isa="
                + isFromBriteRen;
    }

    @Override
    @NotNull
    public final String getUrl() {
        return uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        deepLinkType.getClass();
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}
