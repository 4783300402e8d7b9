/*
 * Content opens a restart group and works out from changed and defaults which parameters differ.
 * It then either calls D() or passes G2_2.b an app bar built from the back callback and a body
 * built from the modifier companion. Afterwards it registers a DelegatingLambda on the scope
 * returned by a0().
 */
package app.composables;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import app.spend.DelegatingLambda;

import N0.g_2;

import com.renterio.watchlist_impl.ui.details.components.ValueSupplier;

import kotlin.jvm.functions.Function0;

import q0.G2_2;

public final class DetailsComponentKt {
    public static final void Content(Function0 onBackClick, g_2 modifier, j_2 composer, int changed, int defaults) {
        k_2 restartGroup = composer.h(-1608831492);
        // Compose change flags for the parameters
        int dirty = changed | 6;
        int backClickDefault = defaults & 2;
        Function0 backClick;
        if (backClickDefault != 0) {
            dirty = changed | 0x36;
            backClick = onBackClick;
        } else if ((changed & 0x70) == 0) {
            backClick = onBackClick;
            // Only when bits 0x70 of changed are clear is onBackClick checked through
            // restartGroup.y: a true result adds 32 and a false result adds 16. With changed 0 and
            // defaults 0, dirty goes from 6 to 38 or to 22; 38 & 0x5B is 2, so the content is
            // built, while 22 & 0x5B is 18, which lets the D() branch run when i() is true.
            dirty |= restartGroup.y(onBackClick) ? 32 : 16;
        } else {
            backClick = onBackClick;
        }

        g_2 usedModifier;
        if ((dirty & 0x5B) == 18 && restartGroup.i()) {
            restartGroup.D();
            usedModifier = modifier;
        } else {
            g_2.a_2 companion = g_2.a_6;
            if (backClickDefault != 0) {
                // The substitution happens only on the building branch; on the D() branch
                // backClick stays as the caller passed it.
                backClick = new ValueSupplier(28);
            }
            G2_2.b(null, null, J0.b_2.b(restartGroup, 525490391, new WithdrawalTimesAppBar(backClick)), null, null,
                    null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    J0.b_2.b(restartGroup, -1550577922, new InterestWithdrawalContent(companion)), restartGroup, 384,
                    12582912, 131067);
            usedModifier = companion;
        }

        y0_2 scope = restartGroup.a0();
        if (scope != null) {
            // The lambda keeps the callback and modifier actually used, plus the original changed
            // and defaults values rather than dirty.
            scope.d = new DelegatingLambda(usedModifier, backClick, changed, defaults, 5);
        }
    }
}
