/*
 * Composable body that calls G2_2.b with two b_2.b-wrapped slots. One is a LegalNameTopBarContent
 * built from both click callbacks and the padding state. The other is a
 * DocumentRequirementsContentSlot built from the UI state and the t0_2 value. The fields only
 * carry these constructor values into invoke.
 */
package com.renterio.compliance.ui.overview.legalName;

import B0.Composer;
import B0.m1_2;

import I1.g_2;

import J0.b_2;

import b0.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.G2_2;

public final class LegalNameScreen implements Function2 {
    public final Function0<Unit> onBackClick;
    /**
     * Mutable state whose g_2 value supplies field a, which LegalNameTopBarContent passes as the
     * float argument of showTitleToolbar.
     */
    public final m1_2<g_2> paddingState;
    public final Function0<Unit> onSecondaryClick;
    public final LegalNameState uiState;
    public final t0_2 paddingValues;

    public LegalNameScreen(Function0<Unit> function0, m1_2<g_2> mutableState, Function0<Unit> function1, LegalNameState legalNameState, t0_2 scrollState) {
        onBackClick = function0;
        paddingState = mutableState;
        onSecondaryClick = function1;
        uiState = legalNameState;
        paddingValues = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            G2_2.b(null, null, b_2.b(composer, 1203489089, new LegalNameTopBarContent(onBackClick, paddingState, onSecondaryClick)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, b_2.b(composer, -561176070, new DocumentRequirementsContentSlot(uiState, paddingValues)), composer, 384, 12582912, 131067);
        }
        return Unit.INSTANCE;
    }
}
