/*
 * Stateless composable body, shared through one instance, that draws ArrowRightIcon.
 * LegalNameComposables2 wraps it as subtitleSlot, and LegalNameTitleSlot draws the same icon.
 */
package com.renterio.compliance.ui.overview.legalName;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalNameSubtitleSlot implements Function2 {
    public static final LegalNameSubtitleSlot instance = new LegalNameSubtitleSlot();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LegalNameScreenKt.ArrowRightIcon(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
