/*
 * Draws YourDocumentSection with a fixed sample SelectedFileState (a PDF name, MIME type and file
 * URI) and a RawToDomainMapper built with 5, so no real file selection is involved.
 * RequestComposables creates it only inside its static block.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import com.renterio.compliance.data.RawToDomainMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdfPreviewLambda implements Function2 {
    public static final com.renterio.compliance.ui.bankStatementRequest.request.PdfPreviewLambda INSTANCE = new PdfPreviewLambda();

    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            DocumentSectionsKt.YourDocumentSection(new SelectedFileState("dragon-flight.pdf", "application/pdf", "file://dragon-flight.pdf"), new RawToDomainMapper(5), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
