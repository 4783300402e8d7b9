/*
 * Content derives flags from changed and defaults, then either calls composerImpl.D() or builds a
 * sheetState with s0_2.a and passes G2_2.b title and body callbacks that share it.
 */
package app.pocket.ui;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import app.spend.DelegatingLambda;

import N0.g_2;

import b0.s0_2;
import b0.t0_2;

import com.renterio.watchlist_impl.ui.details.components.ValueSupplier;

import kotlin.jvm.functions.Function0;

import q0.G2_2;

import J0.b_2;

public final class WithdrawalInfoSheet {

    public static final void Content(Function0 onClose, g_2 modifier, j_2 composer, int changed, int defaults) {
        k_2 composerImpl = composer.h(-262194684);
        int dirty = changed | 6;
        int onCloseDefault = defaults & 2;
        Function0 onClose2;
        // When defaults has bit value 2, dirty becomes changed | 0x36: changed 0 gives 54, and 54
        // & 0x5b is 18, so skipping is possible.
        if (onCloseDefault != 0) {
            dirty = changed | 0x36;
            onClose2 = onClose;
        } else if ((changed & 0x70) == 0) {
            onClose2 = onClose;
            // For changed 0, dirty 22 masks to 18 and may skip, while dirty 38 masks to 2 and
            // forces the body.
            dirty |= composerImpl.y(onClose) ? 32 : 16;
        } else {
            onClose2 = onClose;
        }
        g_2 modifier2;
        // Skip the body when nothing changed since the last composition.
        if ((dirty & 0x5b) == 18 && composerImpl.i()) {
            composerImpl.D();
            modifier2 = modifier;
        } else {
            g_2.a_2 companion = g_2.a_6;
            // The default onClose applies only when the body runs.
            if (onCloseDefault != 0) {
                onClose2 = new ValueSupplier(25);
            }
            t0_2 sheetState = s0_2.a(0, composerImpl, 1);
            G2_2.b(null, null, b_2.b(composerImpl, -1629719287, new WithdrawalInfoTitleContent(sheetState, onClose2)), null, null, null, 0, false, null,
                    false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, b_2.b(composerImpl, -1617967038, new WithdrawalInfoBodyContent(companion, sheetState)), composerImpl, 384,
                    12582912, 131067);
            // The body path always uses g_2.a_6, ignoring the modifier argument.
            modifier2 = companion;
        }
        y0_2 scope = composerImpl.a0();
        if (scope != null) {
            scope.d = new DelegatingLambda(modifier2, onClose2, changed, defaults, 4);
        }
    }
}
