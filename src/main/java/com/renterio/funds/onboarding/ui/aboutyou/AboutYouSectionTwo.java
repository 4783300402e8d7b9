/*
 * A Function2 like AboutYouSectionOne that, unless the top check holds, calls the fragment's
 * showFooter with the state's isNotUSCitizen value instead.
 */
package com.renterio.funds.onboarding.ui.aboutyou;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutYouSectionTwo implements Function2 {
    public final AboutYouFragment fragment;
    public final AboutYouState state;

    public AboutYouSectionTwo(AboutYouFragment aboutYouFragment, AboutYouState aboutYouState) {
        this.fragment = aboutYouFragment;
        this.state = aboutYouState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        // The check masks changed with 11, so changed 6 gives 2 and composer.i() is consulted,
        // while changed 0 gives 0 and always calls showFooter.
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            this.fragment.showFooter(this.state.isNotUSCitizen, composer, 64);
        }
        return Unit.INSTANCE;
    }
}
