/*
 * Deep link whose URI has the same path as BrainDeepLink with a tab query parameter added,
 * declared through DeepLinkWithTab; its navigation options come from
 * CardOrderLinkDestination.destination.
 */
package deeplink2;

import androidx.navigation.NavOptions;
import app.navigation.api.DeepLinkWithTab;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.DeepLinkRoutes.CardOrderLinkDestination;

import org.jetbrains.annotations.NotNull;

public final class BrainRecurringOrdersDeepLink implements DeepLinkWithTab, navigation.BrainRecurringTabDestination, DeepLinkRoutes {
    @NotNull
    public final String uri;
    public final CardOrderLinkDestination deepLinkType;

    // Loads the delegate object when this class is initialized.
    static {
        CardOrderLinkDestination instance = CardOrderLinkDestination.INSTANCE;
    }

    public BrainRecurringOrdersDeepLink() {
        this.deepLinkType = CardOrderLinkDestination.INSTANCE;
        // The tab is carried only in the query string; without it, this URI would be identical to
        // BrainDeepLink's.
        this.uri = "withplum://withplum.com/_app/deep-links/brain?tab=RECURRING_ORDERS";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        return CardOrderLinkDestination.destination;
    }
}
