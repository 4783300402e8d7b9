/*
 * Builds a regulars deep-link URL once in the constructor and gives it to the navigation layer
 * through getUrl, together with shared navigation options from getNavOptions.
 */
package app.deeplink11;

import app.navigation.api.DeepLinkDestination;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.EditRegularDestination;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class RegularsDeepLink implements DeepLinkDestination, EditRegularDestination, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination destinationType = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    @NotNull
    public final String deepLink;

    public RegularsDeepLink(String toPocketId, boolean isCreatingOrConfiguringRegular) {
        // The id part is left out when toPocketId is null: (null, true) gives the query edit=true,
        // while ("p1", false) gives regularId=p1&edit=false.
        String query = toPocketId == null ? "edit=" + isCreatingOrConfiguringRegular :
                "regularId=" + toPocketId + "&edit=" + isCreatingOrConfiguringRegular;
        this.deepLink = "sampleapp://sampleapp.example/_app/deep-links/regulars?" + query;
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.deepLink;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        // Every instance returns the same shared options object.
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}
