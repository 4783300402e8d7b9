/*
 * Gives one fixed deep link with no query parameters, paired with the navigation options kept in
 * DeepLinkHolder. Every instance returns an equal url and the same shared NavOptions object.
 */
package app.deeplink.briteren;

import app.navigation.api.BriteRenMaxWithdrawalsLink;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.MaxWithdrawalsTarget;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class BriteRenMaxWithdrawalsDestination implements BriteRenMaxWithdrawalsLink, MaxWithdrawalsTarget, DeepLinkRoutes {
    public final DeepLinkRoutes.DeepLinkHolder marker = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
    @NotNull
    public final String url;

    static {
        // Touches the holder so it is initialised together with this class.
        DeepLinkRoutes.DeepLinkHolder holder = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
    }

    public BriteRenMaxWithdrawalsDestination() {
        this.url = "withplum://withplum.com/_app/internal-links/cash-isa-max-withdrawals";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        // The options come from a static field on the holder, not from this instance, so a change
        // to that field affects every link that reads it.
        this.marker.getClass();
        return DeepLinkRoutes.DeepLinkHolder.destination;
    }
}
