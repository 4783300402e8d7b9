/*
 * A Function2 that, unless the flag check holds, calls TextListItem with only the n1.e_2.e result
 * for the US-citizen declaration id. It also passes an AboutYouUsCitizenContent carrying the
 * enabled flag and fragment, wrapped by J0.b_2.b.
 */
package com.renterio.funds.onboarding.ui.aboutyou;

import com.renterio.ui.compose.list_item.ListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;

public final class AboutYouUsCitizenItem implements Function2 {
    public final boolean enabled;
    public final AboutYouFragment fragment;

    public AboutYouUsCitizenItem(boolean enabled, AboutYouFragment aboutYouFragment) {
        this.enabled = enabled;
        this.fragment = aboutYouFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The second argument stays null here, unlike the tax-residency item. This call ends
            // with 3007 instead of 3005 and uses its own key, 209922423.
            ListItemKt.TextListItem(null, null, null, 0L, 0, null, n1.e_2.e(composer, StringResourceIds2.fundsOnboardingAboutYou_usCitizenDeclaration), null, null, null, false, null, J0.b_2.b(composer, 209922423, new AboutYouUsCitizenContent(this.enabled, this.fragment)), composer, 0, 390, 3007);
        }
        return Unit.INSTANCE;
    }
}
