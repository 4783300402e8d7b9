package app.deeplink9;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.PocketsSyncBinding;

import androidx.navigation.NavOptions;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class InterestUpsellLink implements PocketsSyncBinding, DeepLinkRoutes {
    public final DeepLinkHolder navigator = DeepLinkHolder.INSTANCE;

    @NotNull
    public final String uri;

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavDirection() {
        // Throws NullPointerException if the holder was null at construction; the direction is
        // static.
        Objects.requireNonNull(this.navigator);
        return DeepLinkHolder.navDirection;
    }

    /**
     * Both flags become literal query values, e.g. (true, false) gives
     * canNavigateToInterestTerms=true&canNavigateHome=false.
     */
    public InterestUpsellLink(boolean z, boolean z2) {
        this.uri = "moneyapp://moneyapp.example/_app/internal-links/interest-upsell?canNavigateToInterestTerms=" + z
                + "&canNavigateHome=" + z2;
    }
}
