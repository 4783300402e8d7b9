/*
 * Composable body that draws a fund's picture. Unless composition can be skipped, it passes the
 * FundItem's image URL to RemoteImage with a modifier built from Modifier.Companion and the fixed
 * size 40.
 */
package com.renterio.sipp.fundselection.ui.compose;

import B0.Composer;

import N0.Modifier;

import androidx.compose.foundation.layout.t_2;

import com.renterio.sipp.fundselection.ui.model.FundItem;

import remote.image.RemoteImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FundItemImageContent implements Function2 {
    public final FundItem item;

    public FundItemImageContent(FundItem item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body skips only when the changed flags show no input change and the composer reports
        // that it may skip.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float imageSize = 40;
            Modifier imageModifier = t_2.n(companion, imageSize);
            // item is final, so a new image URL can only arrive through a new
            // FundItemImageContent; the URL is read again on each composition.
            String imageUrl = this.item.getImageUrl();
            RemoteImageKt.RemoteImage(imageUrl, null, imageModifier, null, null, true, null, null, null, composer, 196992, 474);
        }
        return Unit.INSTANCE;
    }
}
