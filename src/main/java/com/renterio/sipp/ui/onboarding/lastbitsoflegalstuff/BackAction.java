/*
 * Singleton LastBitsAction, built once in the static initializer behind a private constructor;
 * without an equals override, checks against it rely on identity with instance.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff;

import org.jetbrains.annotations.NotNull;

public final class BackAction implements LastBitsAction {

    @NotNull
    public static final BackAction instance;

    private BackAction() {
    }

    static {
        BackAction action = new BackAction();
        instance = action;
    }
}
