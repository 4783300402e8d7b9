/*
 * Builds the institution-list deep-link address once, at construction, from two booleans and an
 * origin string. It returns that address and the holder's shared navigation options.
 */
package com.renterio.banks_impl.ui.institutionlist;

import app.navigation.api.BanksInstitutionBinding;
import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.DeepLinkUtilsKtKt;

import androidx.navigation.NavOptions;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class InstitutionListDeepLink implements BanksInstitutionBinding, DeepLinkRoutes {
    public final DeepLinkRoutes.DeepLinkHolder deepLinkHolder = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
    @NotNull
    public final String url;

    public InstitutionListDeepLink(boolean includeAll, boolean forFs, String origin) {
        // The base address ends in '?', and buildUrlWithParams receives the pairs in the order
        // includeAll, forFs, origin. For example, (true, false, "home") passes two boxed Booleans
        // and the string unchanged.
        this.url = DeepLinkUtilsKtKt.buildUrlWithParams("appscheme://app.example/_app/internal-links/institutions?", new Pair[]{new Pair<>("includeAll", Boolean.valueOf(includeAll)), new Pair<>("forFs", Boolean.valueOf(forFs)), new Pair<>("origin", origin)});
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        // This reads the static destination on DeepLinkHolder, not the instance field, so every
        // instance returns the same NavOptions.
        return DeepLinkRoutes.DeepLinkHolder.destination;
    }
}
