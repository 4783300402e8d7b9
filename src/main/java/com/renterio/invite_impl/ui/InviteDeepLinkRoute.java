/*
 * Describes the invite deep link destination. getUrl returns the fixed URL held in deepLinkUrl,
 * and getNavOptions returns the NavOptions stored statically on DeepLinkHolder, whose shared
 * INSTANCE is also kept in navType.
 */
package com.renterio.invite_impl.ui;

import app.navigation.api.ContactsRepository;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.InviteDestination;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class InviteDeepLinkRoute implements ContactsRepository, InviteDestination, DeepLinkRoutes {
    public final DeepLinkRoutes.DeepLinkHolder navType = DeepLinkHolder.INSTANCE;
    @NotNull
    public final String deepLinkUrl = "sampleapp://sampleapp.example/_app/deep-links/invite";

    @Override
    @NotNull
    public final String getUrl() {
        return this.deepLinkUrl;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        this.navType.getClass();
        return DeepLinkHolder.destination;
    }
}
