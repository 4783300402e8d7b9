/*
 * Previews the feed as a background box tinted with the theme's pressed colour. It is one shared
 * function instance over a composer and change mask.
 */
package com.renterio.activity_feed_impl.ui.feed;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class ActivityFeedPreviewContentLambda implements Function2 {
    public static final ActivityFeedPreviewContentLambda INSTANCE = new ActivityFeedPreviewContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The tint comes from ThemeColorsKt.pressedColor applied to A1_2.a(composer). null and
            // 0.0F fill the first two slots, and 0 and 5 are the trailing ints.
            BackgroundBoxKt.BackgroundBox(null, 0.0F, ThemeColorsKt.pressedColor(A1_2.a(composer), composer), composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
