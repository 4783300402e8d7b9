/*
 * Outer body for the edit name screen: each non-skipped call builds a new EditNameContentLambda
 * from the stored fragment and view, wraps it with J0.b_2.b under a fixed key and passes it to
 * L3_2.a.
 */
package com.renterio.compliance.ui.overview.legalName;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

/**
 * Wraps the edit name content in a surface.
 */
public final class EditNameScaffoldLambda implements Function2 {
    /**
     * Stored only to be handed on to EditNameContentLambda, which reads the view model from it.
     */
    public final EditNameFragment fragment;
    public final ComposeView view;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, -709233607, new EditNameContentLambda(fragment, view)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }

    public EditNameScaffoldLambda(EditNameFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.view = view;
    }
}
