/*
 * Another identity-compared LastBitsAction singleton, constructed once during class initialisation
 * and exposed through instance.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff;

import org.jetbrains.annotations.NotNull;

public final class DismissAction implements LastBitsAction {

    @NotNull
    public static final DismissAction instance;

    private DismissAction() {
    }

    static {
        DismissAction action = new DismissAction();
        instance = action;
    }
}
