/*
 * Draws the bill drawable through RemoteImageKt.ImageContent and hands it
 * RequestComposables.themedLambda as the fifth argument, so the icon is drawn with that themed
 * content. RequestComposables.billIconLambda wraps this shared INSTANCE.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.RemoteImageKt;

public final class BillIconContentLambda implements Function2 {
    public static final com.renterio.compliance.ui.bankStatementRequest.request.BillIconContentLambda INSTANCE = new BillIconContentLambda();

    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Flags of 2 or 6 both give 2 after masking with 11, and D() then runs instead of drawing
        // only if i() is also true; flags of 3 give 3, so the image is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            RemoteImageKt.ImageContent(n1.d_2.a(composer, DrawableRes.ic_bill), null, null, null, RequestComposables.themedLambda, composer, 24584, 14);
        }
        return Unit.INSTANCE;
    }
}
