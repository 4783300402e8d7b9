/*
 * Describes the manage-subscription navigation target. getNavOptions chooses nav options by
 * isModal, and getDeepLink and getUrl return the same internal link carrying the isNew flag.
 */
package com.renterio.widget.hometoolbar;

import androidx.navigation.NavOptions;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.WidgetStore;

import org.jetbrains.annotations.NotNull;

public final class ManageSubscriptionDestination implements WidgetStore, app.navigation.api.ManageSubscriptionDestination {
    public final boolean isModal;
    public final boolean isNew;

    public ManageSubscriptionDestination(boolean z, boolean z2) {
        this.isModal = z;
        this.isNew = z2;
    }

    @Override
    @NotNull
    public NavOptions getNavOptions() {
        // When isModal is true, the DeepLinkHolder options are used; when it is false, the
        // CardOrderLinkDestination options are used.
        if (this.isModal) {
            return DeepLinkRoutes.DeepLinkHolder.destination;
        }
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }

    @Override
    @NotNull
    public String getDeepLink() {
        return getUrl();
    }

    @Override
    @NotNull
    public String getUrl() {
        // String concatenation renders the flag as true or false, so the link ends in isNew=true
        // or isNew=false.
        return "exampleapp://app.example/_app/internal-links/manage_subscription?isNew=" + this.isNew;
    }
}
