package chat.deeplink;

import app.navigation.api.DeepLink;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.NotificationsDestination;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class ChatDeepLink implements NotificationsDestination, DeepLink, DeepLinkRoutes {

    @NotNull
    public final String deepLinkUrl;

    public final boolean isChatEnabled;

    public ChatDeepLink(boolean isChatEnabled) {
        this.isChatEnabled = isChatEnabled;
        // The URL is the same whichever way the chat flag is set.
        this.deepLinkUrl = "finapp://app.example/_app/deep-links/chat";
    }

    @Override
    @NotNull
    public String getUrl() {
        return this.deepLinkUrl;
    }

    @Override
    @NotNull
    public NavOptions getNavOptions() {
        // The flag is checked on every call: set, the chat slides up as a modal screen; otherwise
        // it slides in from the right.
        return this.isChatEnabled
                ? DeepLinkRoutes.DeepLinkHolder.destination
                : DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}
