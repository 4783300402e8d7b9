/*
 * Outer content for the documents list: when the guard passes, it wraps a new
 * LegalStuffDocumentsContent holding the same documents and fragment through J0.b_2.b and hands
 * the result to ListItemSlotKt.ListItemSlot.
 */
package com.renterio.funds.onboarding.ui.legalstuff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalStuffScaffold implements Function2<B0.j_2, Integer, Unit> {

    public final LegalDocuments documents;
    public final LegalStuffFragment fragment;

    public LegalStuffScaffold(LegalDocuments documents, LegalStuffFragment fragment) {
        this.documents = documents;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 $composer = composer;
        if (((num.intValue() & 0xb) == 2 && $composer.i()) ? false : true) {
            // A new inner callback object is created on every call that passes the guard.
            remote.image.ListItemSlotKt.ListItemSlot(J0.b_2.b($composer, -1140306997, new LegalStuffDocumentsContent(this.documents, this.fragment)), $composer, 6);
        } else {
            $composer.D();
        }
        return Unit.a;
    }
}
