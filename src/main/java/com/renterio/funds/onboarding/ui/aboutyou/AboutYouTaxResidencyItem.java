/*
 * A Function2 that, unless the flag check holds, calls TextListItem. It passes the results of
 * n1.e_2.e for the tax-residency title and the UK-resident declaration ids, plus an
 * AboutYouTaxResidencyContent carrying the enabled flag and fragment, wrapped by J0.b_2.b.
 */
package com.renterio.funds.onboarding.ui.aboutyou;

import com.renterio.ui.compose.list_item.ListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;

public final class AboutYouTaxResidencyItem implements Function2 {
    public final boolean enabled;
    public final AboutYouFragment fragment;

    public AboutYouTaxResidencyItem(boolean enabled, AboutYouFragment aboutYouFragment) {
        this.enabled = enabled;
        this.fragment = aboutYouFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Unlike AboutYouUsCitizenItem, this call fills the second argument with a title and
            // ends with 3005 rather than 3007. The key 821918573 given to J0.b_2.b also differs
            // from the one used there.
            ListItemKt.TextListItem(null, n1.e_2.e(composer, StringResourceIds2.fundsOnboardingAboutYou_taxResidencyTitle), null, 0L, 0, null, n1.e_2.e(composer, StringResourceIds2.fundsOnboardingAboutYou_ukResidentDeclaration), null, null, null, false, null, J0.b_2.b(composer, 821918573, new AboutYouTaxResidencyContent(this.enabled, this.fragment)), composer, 0, 390, 3005);
        }
        return Unit.INSTANCE;
    }
}
