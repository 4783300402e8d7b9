/*
 * Gives the intro screen's deep link. The constructor fixes the URL and the
 * CardOrderLinkDestination route type. getUrl returns that URL, and getNavOptions returns the nav
 * options of CardOrderLinkDestination, so every instance routes the same way.
 */
package quarenor;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.QuareNorViewModel;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed deep link of the intro screen, where a user with no stored session starts.
 */
public final class IntroScreenConfig implements QuareNorViewModel, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination type;
    @NotNull
    public final String url;

    public IntroScreenConfig() {
        this.type = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
        this.url = "finapp://finapp.example/_app/deep-links/intro";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        // The options are read from the shared destination, not from this instance's type field.
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}
