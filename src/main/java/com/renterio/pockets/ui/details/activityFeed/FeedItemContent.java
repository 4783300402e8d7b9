/*
 * Draws the inner step of a feed item row. It calls L3_2.a with default-like arguments and the
 * flag 1572864, using NonMmfBannerComposable built from the stored text and onClick as content
 * under key 2116214614. It is created by FeedItemListContent, which passes both values down
 * unchanged.
 */
package com.renterio.pockets.ui.details.activityFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q0.L3_2;

public final class FeedItemContent implements Function2 {
    public final String text;
    public final Function0<Unit> onClick;

    public FeedItemContent(String text, Function0<Unit> onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            // Both fields are copied into locals before the content object is built, and that
            // object captures them.
            Function0<Unit> function0 = this.onClick;
            String str = this.text;
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b($composer, 2116214614, new NonMmfBannerComposable(str, function0)), $composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
