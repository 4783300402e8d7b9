/*
 * Stateless content for shimmer placeholders. On a call that is not skipped, it calls
 * ShimmerPlaceholdersKt.ShimmerPlaceholderItems with the fixed arguments 12, true and false.
 * CollectionPreviews wraps INSTANCE as shimmerPreview, so that preview reuses one object.
 */
package com.renterio.discover.ui.collection;

import com.renterio.ui.compose.progress.ShimmerPlaceholdersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerPlaceholdersContent implements Function2 {
    public static final ShimmerPlaceholdersContent INSTANCE = new ShimmerPlaceholdersContent();

    public ShimmerPlaceholdersContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            ShimmerPlaceholdersKt.ShimmerPlaceholderItems(null, 12, true, false, composer, 3504, 1);
        }
        return Unit.INSTANCE;
    }
}
