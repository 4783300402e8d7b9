/*
 * Calls one of two composables with the same three stored ints and a recomputed change mask. A
 * variant of 0 goes to EmptyStateContent in this package, and any other value goes to IntroSteps
 * from the intro screen.
 */
package com.renterio.activity_feed_impl.ui.feed;

import com.renterio.vrp_impl.ui.intro.VrpIntroScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityFeedDelegatingContent implements Function2 {
    public final int first;
    public final int second;
    public final int third;
    public final int changed;
    /**
     * Only 0 is singled out, so values such as 1, 5 or -1 all take the default branch.
     */
    public final int variant;

    public ActivityFeedDelegatingContent(int i, int i2, int i3, int i4, int i5) {
        this.variant = i5;
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        B0.j_2 composer2 = (B0.j_2) composer;
        switch (this.variant) {
            case 0: {
                // The low bit of changed is set before B0.c_2.I is applied, so a stored changed of
                // 4 goes in as 5.
                int updatedChanged = B0.c_2.I(this.changed | 1);
                // Keep this argument order: first and second come before the composer, and third
                // after it.
                ActivityFeedScreenKt.EmptyStateContent(this.first, this.second, composer2, this.third, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = B0.c_2.I(this.changed | 1);
                VrpIntroScreenKt.IntroSteps(this.first, this.second, composer2, this.third, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
