/*
 * Carries no link of its own: a stateless LastBitsAction singleton built in the static
 * initializer, compared by identity.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff;

import org.jetbrains.annotations.NotNull;

public final class OpenLinkAction implements LastBitsAction {

    @NotNull
    public static final OpenLinkAction instance;

    private OpenLinkAction() {
    }

    static {
        OpenLinkAction action = new OpenLinkAction();
        instance = action;
    }
}
