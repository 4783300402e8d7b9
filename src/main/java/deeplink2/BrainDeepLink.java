/*
 * Deep link with a fixed URI string, set in the constructor, and navigation options taken from
 * CardOrderLinkDestination.destination; getUrl and getNavOptions just return these.
 */
package deeplink2;

import androidx.navigation.NavOptions;
import app.navigation.api.BrainLink;
import app.navigation.api.DeepLink;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.DeepLinkRoutes.CardOrderLinkDestination;

import org.jetbrains.annotations.NotNull;

public final class BrainDeepLink implements DeepLink, navigation.BrainDestination, BrainLink, DeepLinkRoutes {
    @NotNull
    public final String uri;
    public final CardOrderLinkDestination deepLinkType;

    // Loads the delegate object when this class is initialized.
    static {
        CardOrderLinkDestination instance = CardOrderLinkDestination.INSTANCE;
    }

    public BrainDeepLink() {
        this.deepLinkType = CardOrderLinkDestination.INSTANCE;
        this.uri = "withplum://withplum.com/_app/deep-links/brain";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        // Reads the same static NavOptions that BrainRecurringOrdersDeepLink and OverdraftDeepLink
        // return, so changing it affects all three links.
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}
