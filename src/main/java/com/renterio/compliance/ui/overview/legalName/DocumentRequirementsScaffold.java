/*
 * Outer composable body that calls L3_2.a with default arguments and, as content, a b_2.b-wrapped
 * DocumentRequirementsContent for the same fragment and view, so the state-reading screen sits
 * inside it.
 */
package com.renterio.compliance.ui.overview.legalName;

import B0.Composer;

import J0.b_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class DocumentRequirementsScaffold implements Function2 {
    public final DocumentRequirementsFragment fragment;
    public final ComposeView view;

    public DocumentRequirementsScaffold(DocumentRequirementsFragment documentRequirementsFragment, ComposeView composeView) {
        fragment = documentRequirementsFragment;
        view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip test as the inner body: nothing is drawn when the masked flags equal 2 and the
        // composer can skip.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, 1056726413, new DocumentRequirementsContent(fragment, view)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
