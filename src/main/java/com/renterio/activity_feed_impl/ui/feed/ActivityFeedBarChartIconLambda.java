/*
 * Draws the bar chart icon as a remote image loaded from the drawable resource ic_bar_chart. It is
 * one shared function instance that takes a composer and a change mask.
 */
package com.renterio.activity_feed_impl.ui.feed;

import remote.image.RemoteImageKt;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityFeedBarChartIconLambda implements Function2 {
    public static final ActivityFeedBarChartIconLambda INSTANCE = new ActivityFeedBarChartIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // The branch hinges on bits 0xb of the mask. For changed = 2 or 6 the result is 2, so
        // composer.i() decides between composer.D() and drawing. For changed = 3 the result is 3,
        // so the icon is drawn.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            RemoteImageKt.RemoteImage(n1.d_2.a(composer, DrawableRes.ic_bar_chart), null, null, null, null, composer, 8, 30);
        }
        return Unit.INSTANCE;
    }
}
