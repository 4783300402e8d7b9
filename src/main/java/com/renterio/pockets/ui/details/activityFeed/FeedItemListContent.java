/*
 * Draws the outer step of a feed item row. It places ListItemSlot around FeedItemContent, keyed
 * 1238780178, with the flag 6. The text and onClick go through both steps untouched to the
 * NonMmfBannerComposable. If the masked flags are 2 and i() is true, it only calls D().
 */
package com.renterio.pockets.ui.details.activityFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import remote.image.ListItemKt;

public final class FeedItemListContent implements Function2 {
    public final String text;
    public final Function0<Unit> onClick;

    public FeedItemListContent(String text, Function0<Unit> onClick) {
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
            ListItemKt.ListItemSlot(J0.b_2.b($composer, 1238780178, new FeedItemContent(this.text, this.onClick)), $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
