/*
 * Single shared LastBitsAction instance created when the class loads; having no equals override,
 * it compares by identity.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff;

import org.jetbrains.annotations.NotNull;

public final class ContinueAction implements LastBitsAction {

    @NotNull
    public static final ContinueAction instance;

    private ContinueAction() {
    }

    static {
        ContinueAction action = new ContinueAction();
        instance = action;
    }
}
