/*
 * Supplies the composable body for the document requirements screen. When Compose calls it with a
 * composer and change flags, it either skips the group or renders the requirements sheet from the
 * fragment's view model state. The fragment and the hosting ComposeView are captured at
 * construction and read again on every render.
 */
package com.renterio.compliance.ui.poAddress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DocumentRequirementsScreenContent implements Function2 {
    public final DocumentRequirementsFragment fragment;
    public final ComposeView view;

    public DocumentRequirementsScreenContent(DocumentRequirementsFragment documentRequirementsFragment, ComposeView composeView) {
        this.fragment = documentRequirementsFragment;
        this.view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps the bits that signal change. For flags 6, 0110 & 1011 = 0010 = 2,
        // so a skipping composer jumps to the group end; flags 3 give 3 and force a render.
        int intValue = ((Number) obj2).intValue() & 11;
        Unit unit = Unit.INSTANCE;
        if (intValue == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        DocumentRequirementsFragment documentRequirementsFragment = this.fragment;
        // The sheet gets the latest collected state, one callback built from the view and one
        // bound to the view model.
        DocumentRequirementsScreenKt.DocumentRequirementsSheet((DocumentRequirements.State) ComposerKt.collectAsState(documentRequirementsFragment.getViewModel().state, composer).getValue(), new ComposeViewBlock(this.view, 1), new DocumentRequirementsFragment$onCreateView$2$1$1$1$2(documentRequirementsFragment.getViewModel()), composer, 8);
        return unit;
    }
}
