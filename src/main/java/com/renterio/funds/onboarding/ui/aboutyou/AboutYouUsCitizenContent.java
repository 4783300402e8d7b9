/*
 * A Function2 that, unless the flag check holds, calls L_2.a with the captured enabled value and
 * an AboutYouStateUpdater built on the fragment with argument 1.
 */
package com.renterio.funds.onboarding.ui.aboutyou;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L_2;

public final class AboutYouUsCitizenContent implements Function2 {
    public final boolean enabled;
    public final AboutYouFragment fragment;

    public AboutYouUsCitizenContent(boolean enabled, AboutYouFragment aboutYouFragment) {
        this.enabled = enabled;
        this.fragment = aboutYouFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The 1 given to AboutYouStateUpdater is the only difference from
            // AboutYouTaxResidencyContent, which passes 0 in the same call.
            L_2.a(this.enabled, new AboutYouStateUpdater(this.fragment, 1), null, false, null, null, composer, 0, 60);
        }
        return Unit.INSTANCE;
    }
}
