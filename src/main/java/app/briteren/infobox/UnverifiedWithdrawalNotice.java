/*
 * Shows the localized withdrawal-to-unverified confirmation message as a text chip, coloured with
 * the selected colour scheme and laid out with the caller's modifier.
 */
package app.briteren.infobox;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import app.resources2.StringResourceIds2;
import app.spend.ComposableSwitch;
import app.ui.content.ColorSchemes;
import app.ui.content.TextComposables;

import N0.g_2;

import n1.e_2;

public final class UnverifiedWithdrawalNotice {

    public static final void show(final g_2 modifier, j_2 composer, final int i) {
        k_2 composerImpl = composer.h(472337549);
        // Change flags: note whether the modifier differs from the last composition.
        int dirty = (i & 14) == 0 ? i | (composerImpl.J(modifier) ? 4 : 2) : i;
        // Mask 11 leaves 2 only when the modifier is unchanged and no other flag forces a run; if
        // the composer can also skip, the previous output is kept.
        if ((dirty & 11) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            float f = 0;
            I1.g_2.a_2 defaultValue = I1.g_2.b;
            String message = e_2.e(composerImpl, StringResourceIds2.transferConfirmation_withdrawalToUnverifiedMessage);
            ColorSchemes.INSTANCE.getClass();
            // The modifier's change bits are shifted left by 3 into its parameter slot (mask 112)
            // and combined with the fixed flag 12582912.
            TextComposables.TextChip(message, modifier, 0.0f, null, null, ColorSchemes.selectedColors(composerImpl), null, f, null, composerImpl, 12582912 | ((dirty << 3) & 112), 348);
        }
        // Register the restart lambda so the scope can recompose this notice.
        y0_2 scope = composerImpl.a0();
        if (scope != null) {
            scope.d = new ComposableSwitch(modifier, i, 5);
        }
    }
}
