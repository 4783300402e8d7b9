/*
 * Stateless content for a back icon. On a call that is not skipped, it passes DrawableRes.ic_back
 * through n1.d_2.a and hands the result to M_2.a. CollectionPreviews wraps INSTANCE as
 * backIconPreview, so that preview reuses one object.
 */
package com.renterio.discover.ui.collection;

import app.resources.DrawableRes;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconContent implements Function2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_back), null, null, null, null, 0.0F, null, composer, 56, 124);
        }
        return Unit.INSTANCE;
    }
}
