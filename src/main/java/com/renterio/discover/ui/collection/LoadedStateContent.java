/*
 * Feeds CompleteCollectionScreen a sample collection built by
 * InvestmentUtils.createSampleCollection from fixed arguments. A SwitchFunction and two
 * DefaultUnitAction instances serve as the three callbacks. CollectionPreviews wraps INSTANCE as
 * loadedStatePreview.
 */
package com.renterio.discover.ui.collection;

import app.investments.util.InvestmentUtils;

import com.renterio.compliance.ui.overview.legalName.DefaultUnitAction;
import com.renterio.crypto_impl.data.remote.SwitchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadedStateContent implements Function2 {
    public static final LoadedStateContent INSTANCE = new LoadedStateContent();

    public LoadedStateContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The arguments 9, false, true set this sample apart from the empty preview (15,
            // false, false) and the error preview (9, true, false); the callback tags 5, 25 and 26
            // are also its own.
            CompleteCollectionScreenKt.CompleteCollectionScreen(InvestmentUtils.createSampleCollection(9, false, true), new SwitchFunction(5), new DefaultUnitAction(25), new DefaultUnitAction(26), null, composer, 3512);
        }
        return Unit.INSTANCE;
    }
}
