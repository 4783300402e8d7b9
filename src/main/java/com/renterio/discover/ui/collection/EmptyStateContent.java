/*
 * Feeds CompleteCollectionScreen a sample collection built by
 * InvestmentUtils.createSampleCollection from fixed arguments. A SwitchFunction and two
 * DefaultUnitAction instances serve as the three callbacks. CollectionPreviews wraps INSTANCE as
 * emptyStatePreview.
 */
package com.renterio.discover.ui.collection;

import app.investments.util.InvestmentUtils;

import com.renterio.compliance.ui.overview.legalName.DefaultUnitAction;
import com.renterio.crypto_impl.data.remote.SwitchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateContent implements Function2 {
    public static final EmptyStateContent INSTANCE = new EmptyStateContent();

    public EmptyStateContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The sample arguments 15, false, false differ from the error preview's 9, true, false
            // and the loaded preview's 9, false, true. The integer tags on the callbacks differ
            // between the three previews.
            CompleteCollectionScreenKt.CompleteCollectionScreen(InvestmentUtils.createSampleCollection(15, false, false), new SwitchFunction(3), new DefaultUnitAction(21), new DefaultUnitAction(22), null, composer, 3512);
        }
        return Unit.INSTANCE;
    }
}
