/*
 * Shows the documents it was built with and wires clicks to the fragment's view model;
 * LegalStuffScaffold creates it, and each call that passes the guard reads the view model again
 * and makes a new click handler.
 */
package com.renterio.funds.onboarding.ui.legalstuff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class LegalStuffDocumentsContent implements Function2<B0.j_2, Integer, Unit> {

    public final LegalDocuments documents;
    public final LegalStuffFragment fragment;

    public LegalStuffDocumentsContent(LegalDocuments documents, LegalStuffFragment fragment) {
        this.documents = documents;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 $composer = composer;
        if (((num.intValue() & 0xb) == 2 && $composer.i()) ? false : true) {
            KProperty<Object>[] kPropertyArr = LegalStuffFragment.properties;
            // The view model is read through the fragment on each call rather than stored, so the
            // handler targets whatever the holder returns at that moment.
            LegalStuffViewModel viewModel = (LegalStuffViewModel) this.fragment.viewModel.getValue();
            LegalStuffFragment$renderDocuments$1$1$1$1 onDocumentClick = new LegalStuffFragment$renderDocuments$1$1$1$1(viewModel);
            LegalDocumentsKt.showDocumentList(this.documents, onDocumentClick, $composer, 0);
        } else {
            $composer.D();
        }
        return Unit.a;
    }
}
