/*
 * Feeds CompleteCollectionScreen a sample collection built by
 * InvestmentUtils.createSampleCollection from fixed arguments. A SwitchFunction and two
 * DefaultUnitAction instances serve as the three callbacks. CollectionPreviews wraps INSTANCE as
 * errorStatePreview.
 */
package com.renterio.discover.ui.collection;

import app.investments.util.InvestmentUtils;

import com.renterio.compliance.ui.overview.legalName.DefaultUnitAction;
import com.renterio.crypto_impl.data.remote.SwitchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateContent implements Function2 {
    public static final ErrorStateContent INSTANCE = new ErrorStateContent();

    public ErrorStateContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The arguments 9, true, false set this sample apart from the empty preview (15,
            // false, false) and the loaded preview (9, false, true); the callback tags 4, 23 and
            // 24 are also its own.
            CompleteCollectionScreenKt.CompleteCollectionScreen(InvestmentUtils.createSampleCollection(9, true, false), new SwitchFunction(4), new DefaultUnitAction(23), new DefaultUnitAction(24), null, composer, 3512);
        }
        return Unit.INSTANCE;
    }
}
