/*
 * Singleton callback that builds a fixed two-entry document list and passes it to
 * LegalDocumentsKt.showDocumentList; LegalStuffComposables.DocumentListContent wraps it, so
 * LegalStuffButtonContent reaches it through that field.
 */
package com.renterio.funds.onboarding.ui.legalstuff;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalStuffDocumentListContent implements Function2<B0.j_2, Integer, Unit> {
    public static final LegalStuffDocumentListContent Instance = new LegalStuffDocumentListContent();

    public LegalStuffDocumentListContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        if (((num.intValue() & 0xb) == 2 && composer.i()) ? false : true) {
            B0.j_2 $composer = composer;
            // The list is rebuilt on every call that passes the guard, keeping the two titles in
            // this order; apart from the title, both entries get the same arguments.
            List elements = yu.ListUtils2.listOf(new DocumentView[]{new DocumentView("ISA Declaration", "", null, "", "", false, 4, null), new DocumentView("Terms & Conditions", "", null, "", "", false, 4, null)});
            LegalDocumentsKt.showDocumentList(new LegalDocuments(elements), new Gl.CallbackAdapter(2), $composer, 48);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
