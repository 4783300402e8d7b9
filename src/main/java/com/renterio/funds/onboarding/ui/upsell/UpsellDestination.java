/*
 * Dataless singleton implementing UpsellEffect; the private constructor leaves Instance as its
 * only object.
 */
package com.renterio.funds.onboarding.ui.upsell;

import org.jetbrains.annotations.NotNull;

public final class UpsellDestination implements UpsellEffect {

    @NotNull
    public static final UpsellDestination Instance = new UpsellDestination();

    private UpsellDestination() {
    }
}
