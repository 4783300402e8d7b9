/*
 * Content passes the enter-address-manually string to r4_2.b, together with a modifier built by
 * o_2.i from the companion and 16 and the style A1_2.c(...).f, all inside its own restart group.
 */
package app.melvotix;

import B0.y0_2;

import q0.A1_2;
import q0.r4_2;

import app.resources2.AppStrings;

public final class AddressEnterManuallyKt {
    public static final void Content(B0.j_2 composer, int changed) {
        B0.k_2 restartGroup = composer.h(-314335056);
        // Unlike the masked checks in the composables package, only a changed value of exactly 0
        // can reach the D() branch here.
        if (changed == 0 && restartGroup.i()) {
            restartGroup.D();
        } else {
            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
            I1.g_2.a_2 companion = I1.g_2.b;
            N0.g_2 paddedModifier = androidx.compose.foundation.layout.o_2.i(modifierCompanion, 16);
            String text = n1.e_2.e(restartGroup, AppStrings.addressEnterManuallyKey);
            A1_2.a.getClass();
            r4_2.b(text, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    A1_2.c(restartGroup).f, restartGroup, 48, 0, 65532);
        }
        y0_2 scope = restartGroup.a0();
        if (scope != null) {
            // AddressTitleKt registers the same class with 9 instead of 8.
            scope.d = new com.renterio.vrp_impl.ui.manage.edit.PreviewDispatcher(changed, 8);
        }
    }
}
