package com.renterio.pin_impl.ui.reset;

import Um.E_2;
import Um.z0_2;

import androidx.navigation.q_2;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link for PIN reset. Every instance has the same fixed url.
 */
public final class PinResetDeepLink implements z0_2, E_2 {
    public final E_2.b_2 navigator = E_2.b_2.a;

    @NotNull
    public final String url;

    static {
        E_2.b_2 companion = E_2.b_2.a;
    }

    public PinResetDeepLink() {
        this.url = "exampleapp://app.example/_app/internal-links/pin_reset";
    }

    @Override
    @NotNull
    public final q_2 b() {
        this.navigator.getClass();
        // The result does not depend on the instance: every call returns E_2.b_2.b.
        return E_2.b_2.b;
    }

    @Override
    @NotNull
    public final String a() {
        return this.url;
    }
}
