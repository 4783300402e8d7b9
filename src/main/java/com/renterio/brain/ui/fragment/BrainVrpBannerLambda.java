/*
 * Innermost composable of the brain fragment chain. It draws VrpBannerSection.Content with a
 * modifier made by o_2.i from Modifier2.Companion and 16, together with a callback object that
 * wraps the fragment's view model.
 */
package com.renterio.brain.ui.fragment;

import runtime.Composer;

import alignment.Alignment;

import modifier.Modifier2;

import composables.VrpBannerSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class BrainVrpBannerLambda implements Function2 {
    public final BrainFragment fragment;

    public BrainVrpBannerLambda(BrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 paddedModifier = androidx.compose.foundation.layout.o_2.i(Modifier2.Companion, 16);
            Alignment.AlignmentCompanion alignmentCompanion = Alignment.companion;
            KProperty<Object>[] properties = BrainFragment.propertyDelegates;
            // The view model is read from the fragment when this pass runs, so the callback is
            // bound to whatever instance the fragment returns at that moment.
            VrpBannerSection.Content(48, composer, paddedModifier, new BrainFragment$renderVrpBanner$1$1$1$1$1(this.fragment.getViewModel()));
        }
        return Unit.INSTANCE;
    }
}
