/*
 * Wraps the loaded-state preview. On a call that is not skipped, it hands
 * CollectionPreviews.loadedStatePreview to L3_2.a as the content argument, with null and zero for
 * the remaining arguments.
 */
package com.renterio.discover.ui.collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class LoadedStateScaffold implements Function2 {
    public static final LoadedStateScaffold INSTANCE = new LoadedStateScaffold();

    public LoadedStateScaffold() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Reading the static field loads CollectionPreviews first if needed, so
            // loadedStatePreview is set before it is used.
            L3_2.a(null, null, 0L, 0L, null, 0.0F, CollectionPreviews.loadedStatePreview, composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
