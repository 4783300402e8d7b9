/*
 * Innermost content of the linked-account tree, reached from LinkedAccountScreenContent through
 * LinkedAccountContent. It reads the fragment's view model at run time and gives
 * VrpBannerSection.Content an action object bound to that model, together with the composer and a
 * modifier from o_2.i.
 */
package com.renterio.app.features.linkedaccount.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.renterio.app.features.linkedaccount.ui.viewmodel.LinkedAccountViewModel;

import composables.VrpBannerSection;

// Composable content that shows the VRP banner; skipped when the composer allows it.
public final class VrpBannerContent
        implements Function2<Object, Object, Object> {

    public final LinkedAccountFragment fragment;

    public VrpBannerContent(LinkedAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object invoke(Object p1, Object p2) {
        B0.j_2 $composer = (B0.j_2) p1;
        int $changed = ((Number) p2).intValue();
        // $changed 0 masks to 0, and XOR 2 gives 2, so the banner is emitted whatever
        // $composer.i() returns.
        if ((($changed & 0xB) ^ 2) != 0 || !$composer.i()) {
            // Looked up on each run rather than stored, so the action holds the view model the
            // fragment returns at that moment.
            LinkedAccountViewModel viewModel = fragment.getViewModel();
            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
            I1.g_2.a_2 unitCompanion = I1.g_2.b;
            LinkedAccountFragment$populateVrpBanner$1$1$1$1$1 action =
                    new LinkedAccountFragment$populateVrpBanner$1$1$1$1$1(viewModel);
            VrpBannerSection.Content(48, $composer,
                    androidx.compose.foundation.layout.o_2.i(modifierCompanion, 16), action);
            return Unit.INSTANCE;
        }
        $composer.D();
        return Unit.INSTANCE;
    }
}
