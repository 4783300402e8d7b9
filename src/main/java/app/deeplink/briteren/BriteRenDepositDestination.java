package app.deeplink.briteren;

import app.navigation.api.BriteRenDepositLink;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link whose url carries one flag. The navigation target is the same static one for both flag
 * values.
 */
public final class BriteRenDepositDestination implements BriteRenDepositLink, DeepLinkRoutes {
    public final DeepLinkRoutes.DeepLinkHolder marker = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
    @NotNull
    public final String url;

    static {
        // Touches the holder so it is initialised together with this class.
        DeepLinkRoutes.DeepLinkHolder holder = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
    }

    /**
     * The boolean is concatenated as "true" or "false". With false the query becomes
     * withBriteRenDeposit=false&navigatedFromOnboarding=true, and navigatedFromOnboarding is always
     * true.
     */
    public BriteRenDepositDestination(boolean withBriteRenDeposit) {
        this.url = "withplum://withplum.com/_app/internal-links/pockets/cash_isa?withBriteRenDeposit=" + withBriteRenDeposit
                + "&navigatedFromOnboarding=true";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public final NavOptions getNavigationTarget() {
        // The result is discarded. The call only throws NullPointerException if marker is null.
        this.marker.getClass();
        return DeepLinkRoutes.DeepLinkHolder.destination;
    }
}
