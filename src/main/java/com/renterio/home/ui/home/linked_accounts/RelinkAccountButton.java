/*
 * Two-argument lambda that draws the relink badge. It resolves the relink label and the relink
 * badge colours from the theme, then passes them, the info icon and the stored callback to
 * badgeText.
 */
package com.renterio.home.ui.home.linked_accounts;

import com.renterio.ui.compose.badge.BadgeTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import Kr.DrawableRes;

import app.resources2.StringResourceIds2;

import remote.image.ThemeColorsKt;

public final class RelinkAccountButton implements Function2 {
    /**
     * Runs when the badge is tapped; passed unchanged as badgeText's click argument.
     */
    public final Function0<Unit> onRelinkClick;

    public RelinkAccountButton(Function0<Unit> onRelinkClick) {
        this.onRelinkClick = onRelinkClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        B0.j_2 $composer = (B0.j_2) p1;
        int $changed = ((Number) p2).intValue();
        // When the flags masked by 0xb equal 2 and i() is true on the first argument, only D()
        // runs and no label, colours or badge are produced.
        if (($changed & 0xb) == 2 && $composer.i()) {
            $composer.D();
        } else {
            String relinkText = n1.e_2.e(
            $composer,
            StringResourceIds2.home_linkedAccountsRelink
            );
            long backgroundColor = ThemeColorsKt.relinkBadgeBackgroundColor(A1_2.a($composer), $composer);
            long contentColor = ThemeColorsKt.relinkBadgeContentColor(A1_2.a($composer), $composer);
            BadgeTextKt.badgeText(relinkText, N0.g_2.a_6, 0.0f, null, backgroundColor, contentColor, 0.0f, null,
                    DrawableRes.ic_info, false, this.onRelinkClick, $composer, 48, 0, 716);

        }
        return Unit.INSTANCE;
    }

}
