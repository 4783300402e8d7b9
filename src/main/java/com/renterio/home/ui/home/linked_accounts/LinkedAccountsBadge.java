/*
 * Two-argument lambda that draws the linked banks' logos as a badge list, built from the URLs held
 * by the given LinkedBanks.
 */
package com.renterio.home.ui.home.linked_accounts;

import com.renterio.ui.compose.badge.BadgeSectionsKt;
import com.renterio.ui.compose.badge.Logos;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkedAccountsBadge implements Function2 {
    public final LinkedBanks badge;

    public LinkedAccountsBadge(LinkedBanks badge) {
        this.badge = badge;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        B0.j_2 $composer = (B0.j_2) p1;
        int $changed = ((Number) p2).intValue();

            // When the flags masked by 0xb equal 2 and i() is true on the first argument, only D()
            // runs and no badge is built.
            if (($changed & 0xb) == 2 && $composer.i()) {
                $composer.D();
            } else {

                BadgeSectionsKt.badgeList(null, 0.0f, new Logos(this.badge.urls), 0, false, null, $composer, 0, 59);
            }
            return Unit.INSTANCE;
        }
    }
