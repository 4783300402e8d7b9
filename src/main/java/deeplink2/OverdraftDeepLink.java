package deeplink2;

import androidx.navigation.NavOptions;
import app.navigation.api.OverdraftLink;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.DeepLinkRoutes.CardOrderLinkDestination;

import org.jetbrains.annotations.NotNull;

public final class OverdraftDeepLink implements OverdraftLink, DeepLinkRoutes {
    @NotNull
    public final String uri;
    public final CardOrderLinkDestination deepLinkType;

    // Loads the delegate object when this class is initialized.
    static {
        CardOrderLinkDestination instance = CardOrderLinkDestination.INSTANCE;
    }

    public OverdraftDeepLink() {
        this.deepLinkType = CardOrderLinkDestination.INSTANCE;
        // Path is nested one level below the brain link's path.
        this.uri = "withplum://withplum.com/_app/deep-links/brain/overdraft";
    }

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavDeepLink() {
        // This is shared with the other brain links, so the overdraft target is carried by uri
        // alone.
        return CardOrderLinkDestination.destination;
    }
}
