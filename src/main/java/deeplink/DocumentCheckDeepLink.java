/*
 * Navigation target for the document check status screen. The constructor builds a fixed
 * internal-link URI whose isPendingVerification query value is the text "true" or "false". getUrl
 * returns that URI, and getNavOptions returns the shared static DeepLinkHolder.destination, so
 * every instance navigates with the same options.
 */
package deeplink;

import app.navigation.api.CreatePocketDepositAction;
import app.navigation.api.DocumentChecksPendingNavigation;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class DocumentCheckDeepLink implements CreatePocketDepositAction, DocumentChecksPendingNavigation, DeepLinkRoutes {
    public final DeepLinkRoutes.DeepLinkHolder linkType = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
    @NotNull
    public final String uri;

    public DocumentCheckDeepLink(boolean isPendingVerification) {
        uri = "exampleapp://app.example/_app/internal-links/document_check_status?isPendingVerification=" + isPendingVerification;
    }

    @Override
    public final @NotNull String getUrl() {
        return uri;
    }

    @Override
    public final @NotNull NavOptions getNavOptions() {
        return DeepLinkRoutes.DeepLinkHolder.destination;
    }
}
