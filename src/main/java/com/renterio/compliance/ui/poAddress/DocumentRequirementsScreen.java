/*
 * Lays out the document requirements screen by calling G2_2.b with two b_2.b-wrapped pieces: a
 * DocumentRequirementsTopBar built from onBack, state and onHelp, and a ScaffoldContent built from
 * handler and padding. The five fields only carry these constructor values on to those two
 * objects; nothing in this class reads them itself.
 */
package com.renterio.compliance.ui.poAddress;

import B0.j_2;
import B0.m1_2;
import J0.b_2;

import b0.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.G2_2;

public final class DocumentRequirementsScreen implements Function2 {

    public final Function0<Unit> onBack;

    /**
     * Passed on unread; DocumentRequirementsTopBar reads the float a of its current value each
     * time it runs.
     */
    public final m1_2<I1.g_2> state;

    public final Function0<Unit> onHelp;

    public final DocumentRequirements.State handler;

    public final t0_2 padding;

    public DocumentRequirementsScreen(
            Function0<Unit> onBack, m1_2<I1.g_2> state,
            Function0<Unit> onHelp,
            DocumentRequirements.State handler,
            t0_2 padding) {
        this.onBack = onBack;
        this.state = state;
        this.onHelp = onHelp;
        this.handler = handler;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {
            // The top bar goes in the third argument and ScaffoldContent in the last before the
            // composer; both wrappers are built anew on every run that is not skipped.
            G2_2.b(
                    null,
                    null,
                    b_2.b(
                            composer,
                            2145418112,
                            new DocumentRequirementsTopBar(onBack, state, onHelp)
                    ),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    b_2.b(composer, -1480685063, new ScaffoldContent( handler, padding )),
                    composer,
                    384, 12582912, 131067);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
