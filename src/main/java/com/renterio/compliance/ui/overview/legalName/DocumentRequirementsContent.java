/*
 * Composable body that reads the fragment's view-model UI state and draws
 * DocumentRequirementsScreen with it. It also passes a mode-0 ComposeViewCallback on the view and
 * a callback object built from the same view model.
 */
package com.renterio.compliance.ui.overview.legalName;

import B0.Composer;

import Q2.b_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DocumentRequirementsContent implements Function2 {
    public final DocumentRequirementsFragment fragment;

    public final ComposeView view;

    public DocumentRequirementsContent(DocumentRequirementsFragment documentRequirementsFragment, ComposeView composeView) {
        fragment = documentRequirementsFragment;
        view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws nothing only when the flag int masked with 11 equals 2 and the composer is
        // skipping. For example, flags 2 give 2 and may skip, while flags 0 or 3 give 0 or 3 and
        // always draw.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LegalNameState legalNameState = (LegalNameState) b_2.a(fragment.getViewModel().uiState, composer).getValue();
            ComposeViewCallback composeViewCallback = new ComposeViewCallback(view, 0);
            DocumentRequirementsScreenKt.DocumentRequirementsScreen(legalNameState, composeViewCallback, new DocumentRequirementsFragment$onCreateView$2$1$1$1$2(fragment.getViewModel()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
