package remote.image;

import B0.k_2;
import B0.y0_2;

import T0.f0_2;

import androidx.compose.foundation.layout.t_2;

import app.header.AmountRowUpdater;

import app.resources.DimenResources;

import com.renterio.activity_feed_impl.ui.feed.ActivityFeedStyleUtils;

import q0.A1_2;

public final class BackgroundBoxKt {
    // Box clipped to a shape and filled with a colour; missing arguments fall back to theme defaults.
    public static final void BackgroundBox(N0.g_2 modifier, float height, long backgroundShade, B0.j_2 composer, int changed, int defaults) {
        k_2 composerImpl = composer.h(-1204842360);
        // Bit 0 of defaults marks modifier as omitted. Bits 1 and 2 do the same for
        // backgroundShade and height, as the checks below show.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && composerImpl.d(backgroundShade) ? 32 : 16;
        }
        if ((((changed & 0x380) == 0 ? dirty | ((defaults & 4) == 0 && composerImpl.b(height) ? 256 : 128) : dirty) & 0x2db) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.u0();
            // Omitted arguments are replaced with theme values only on this path, so the
            // placeholder 0 values callers pass never reach the drawing.
            if ((changed & 1) != 0 && !composerImpl.g0()) {
                composerImpl.D();
            } else {
                if (defaultModifier != 0) {
                    modifier = N0.g_2.a_6;
                }
                if ((defaults & 2) != 0) {
                    backgroundShade = ActivityFeedStyleUtils.resolveColor(A1_2.a, composerImpl, composerImpl);
                }
                if ((defaults & 4) != 0) {
                    height = n1.e_2.a(composerImpl, DimenResources.dim_40);
                }
            }
            composerImpl.X();
            f0.g_2.a(t_2.n(androidx.compose.foundation.c_2.b(Q0.a_2.b(modifier, m0.h_2.a), backgroundShade, f0_2.a), height), composerImpl, 0);
        }
        N0.g_2 modifier2 = modifier;
        // Registers an updater that holds the resolved modifier, colour and height plus the
        // original flags. Nothing is registered when a0() returns null.
        y0_2 scope = composerImpl.a0();
        if (scope != null) {
            scope.d = new AmountRowUpdater(modifier2, backgroundShade, height, changed, defaults);
        }
    }
}
