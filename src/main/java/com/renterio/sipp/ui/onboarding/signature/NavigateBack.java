/*
 * Singleton SignatureState value; its private constructor keeps INSTANCE as the one instance to
 * compare against.
 */
package com.renterio.sipp.ui.onboarding.signature;

import org.jetbrains.annotations.NotNull;

/**
 * @see SignatureState
 */
public final class NavigateBack implements SignatureState {
    private NavigateBack () { }

    @NotNull
    public static final NavigateBack INSTANCE = new NavigateBack();
}
