/*
 * Outer layer of the document requirements UI: when not skipped it calls L3_2.a, supplying through
 * b_2.b with a fixed integer a DocumentRequirementsScreenContent built from the same fragment and
 * ComposeView.
 */
package com.renterio.compliance.ui.poAddress;

import androidx.compose.ui.platform.ComposeView;

import B0.j_2;
import J0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class DocumentRequirementsContent implements Function2 {

    public final DocumentRequirementsFragment fragment;

    public final ComposeView view;

    public DocumentRequirementsContent(DocumentRequirementsFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {
            // A new DocumentRequirementsScreenContent is created each time this body runs, from
            // the fragment and view this object was constructed with.
            L3_2.a(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    b_2.b(
                            composer,
                            999710339,
                            new DocumentRequirementsScreenContent(fragment, view)
                    ),
                    composer,
                    1572864, 63);

        } else {
            composer.D();
        }
        return Unit.a;
    }
}
