/*
 * Shows the feed's title toolbar. On each run it reads the title text from string resources and
 * passes it, along with the shared navigation icon and onRefresh, to showTitleToolbar.
 */
package com.renterio.activity_feed_impl.ui.feed;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;

public final class ActivityFeedTopBarContent implements Function2 {
    public final Function0<Unit> onRefresh;

    public ActivityFeedTopBarContent(Function0<Unit> function0) {
        this.onRefresh = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Looked up on every invocation through n1.e_2.e, so the title follows whatever the
            // composer resolves for activityTitleKey.
            String strE = n1.e_2.e(composer, StringResourceIds2.activityTitleKey);
            // navigationIcon and onRefresh fill the last two object slots. 100663296 and 251 are
            // the trailing ints, and null, 0.0F and 0L fill the leading slots.
            AppBarKt.showTitleToolbar(null, 0.0F, strE, null, 0L, 0L, false, null, ActivityFeedComposables.navigationIcon, this.onRefresh, composer, 100663296, 251);
        }
        return Unit.INSTANCE;
    }
}
