/*
 * Adapts static DocumentLivenessService callbacks to RxJava's Function and Consumer interfaces, so
 * one class can stand in for several lambdas. The action code fixed at construction picks which
 * callback apply() runs, while accept() ignores it.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class DocumentLivenessCallback implements Function, Consumer {
    // Selects which service callback apply() dispatches to
    public final int action;
    public final DocumentLivenessService service;

    public DocumentLivenessCallback(DocumentLivenessService documentLivenessService, int action) {
        this.action = action;
        this.service = documentLivenessService;
    }

    @Override
    public final Object apply(Object obj) {
        // Codes 0 and 2 are matched explicitly, and 1 or any other value falls to
        // transformUploadList. An input of the wrong type fails with ClassCastException.
        switch (action) {
            case 0:
                return DocumentLivenessService.startDocumentCreation(service, (List) obj);
            case 2:
                return DocumentLivenessService.combineUploadResults(service, (Object[]) obj);
            default:
                return DocumentLivenessService.transformUploadList(service, (List) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        DocumentLivenessService.onUploadError(service, (Throwable) obj);
    }
}
