package chat.deeplink;

import app.navigation.api.ChatRepository;
import app.navigation.api.DeepLinkRoutes;

import org.jetbrains.annotations.NotNull;

public final class ChatDeepLink implements ChatRepository, DeepLinkRoutes {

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
    public androidx.navigation.q_2 getDirections() {
        // The flag is checked on every call. When chat is disabled, the card-order route is
        // returned instead of the chat route.
        return this.isChatEnabled
                ? DeepLinkRoutes.DeepLinkHolder.destination
                : DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}
