/*
 * A deep link to the splitter intro screen. The URL carries isFinishingOnboarding as a query
 * parameter, and the navigation options come from the shared DeepLinkHolder.
 */
package app.deeplink.actions;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.SplitterIntroRouter;
import app.navigation.api.SplitterLink;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class SplitterIntroLink implements SplitterIntroRouter, SplitterLink, DeepLinkRoutes {
    public final DeepLinkRoutes.DeepLinkHolder navigationTarget;

    @NotNull
    public final String url;

    public SplitterIntroLink(boolean isFinishingOnboarding) {
        this.navigationTarget = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
        // For example, true gives a URL ending in "?isFinishingOnboarding=true".
        this.url = "exampleapp://app.example/_app/internal-links/splitter_intro?isFinishingOnboarding=" + isFinishingOnboarding;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        // getClass throws if the holder field is null; the options are then read from the holder's
        // static destination field.
        this.navigationTarget.getClass();
        return DeepLinkRoutes.DeepLinkHolder.destination;
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
