/*
 * Routes an upload result into one of three slots of a DocumentLivenessResponse. Each instance is
 * bound to one response and one action code, so three consumers with different codes can fill the
 * same response as separate uploads complete.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness;

import com.ixsafen.api.client.data.DocumentMediaUploadResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class DocumentMediaUploadConsumer implements Consumer {
    // Selects which service callback accept() dispatches to
    public final int action;
    public final DocumentLivenessResponse response;

    public DocumentMediaUploadConsumer(DocumentLivenessResponse documentLivenessResponse, int action) {
        this.action = action;
        this.response = documentLivenessResponse;
    }

    @Override
    public final void accept(Object obj) {
        // Code 0 sets the first upload, 1 sets the second, and any other value sets the third.
        switch (action) {
            case 0:
                DocumentLivenessService.setFirstMediaUpload(response, (DocumentMediaUploadResponse) obj);
                return;
            case 1:
                DocumentLivenessService.setSecondMediaUpload(response, (DocumentMediaUploadResponse) obj);
                return;
            default:
                DocumentLivenessService.setThirdMediaUpload(response, (DocumentMediaUploadResponse) obj);
                return;
        }
    }
}
