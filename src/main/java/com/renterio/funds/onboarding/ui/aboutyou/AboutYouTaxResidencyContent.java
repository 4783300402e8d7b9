/*
 * A Function2 that, unless the flag check at the top holds, calls L_2.a with the captured enabled
 * value and an AboutYouStateUpdater built on the fragment with argument 0.
 */
package com.renterio.funds.onboarding.ui.aboutyou;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L_2;

public final class AboutYouTaxResidencyContent implements Function2 {
    public final boolean enabled;
    public final AboutYouFragment fragment;

    public AboutYouTaxResidencyContent(boolean enabled, AboutYouFragment aboutYouFragment) {
        this.enabled = enabled;
        this.fragment = aboutYouFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // AboutYouUsCitizenContent makes the same call but passes 1 to AboutYouStateUpdater;
            // every other argument, including 60, is identical.
            L_2.a(this.enabled, new AboutYouStateUpdater(this.fragment, 0), null, false, null, null, composer, 0, 60);
        }
        return Unit.INSTANCE;
    }
}
