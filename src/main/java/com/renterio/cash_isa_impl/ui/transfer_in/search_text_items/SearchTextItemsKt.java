/*
 * Draws a full-width button whose label ButtonTextContent builds from textId. It first works out
 * change bits for its three arguments and uses them to choose between drawing and skipping. It
 * then stores a DelegatingLambda with the original arguments in the scope that a0() returns, if
 * there is one.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items;

import B0.y0_2;

import androidx.compose.foundation.layout.t_2;

import button.AppButtonKt;

import kotlin.jvm.functions.Function0;

import app.spend.DelegatingLambda;

import p0.v_2;

import q0.A1_2;
import q0.C_2;
import q0.g0_2;

import remote.image.ThemeColorsKt;

public final class SearchTextItemsKt {
    public static final void SearchTextItems(Function0 onClick, N0.g_2 baseModifier, B0.j_2 composer, int textId, int changed) {
        B0.k_2 snapshot = composer.h(-816352803);
        // Record which parameters changed since the last composition.
        int bits;
        // The slots are 0xe for textId, 0x70 for baseModifier and 0x380 for onClick. A slot is
        // probed only when the caller left it zero; otherwise the caller's bits stand.
        if ((changed & 0xe) == 0) {
            bits = (snapshot.c(textId) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        if ((changed & 0x70) == 0) {
            bits |= snapshot.J(baseModifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            bits |= snapshot.y(onClick) ? 256 : 128;
        }
        // With all three probes false, bits = 2 | 16 | 128 = 146 and 146 & 731 = 146, so the body
        // is skipped if snapshot.i() is true. If textId's probe alone returns true, bits = 148 and
        // 148 & 731 = 144, which forces a draw.
        if ((bits & 731) != 146 || !snapshot.i()) {

            N0.g_2 modifier = t_2.d(baseModifier, 1.0F);
            long color = v_2.h(A1_2.a, snapshot);

            g0_2 buttonColors = AppButtonKt.defaultPadding(C_2.a, snapshot);

            // The flag bits >> 6 & 0xe moves the onClick slot (256 or 128) down to 4 or 2. For
            // bits 146 the flag becomes 0x30000002.
            AppButtonKt.Button(
                    onClick,
                    modifier,
                    color,
                    0L,
                    false,
                    false,
                    b0.r_2.a(2,
                            ThemeColorsKt.primaryDimColor(A1_2.a(snapshot), snapshot)),
                    null,
                    buttonColors,
                    J0.b_2.b(snapshot, -1597067775, new ButtonTextContent(textId)),
                    snapshot,
                    bits >> 6 & 0xe | 0x30000000,
                    184);

        } else {
            snapshot.D();
        }
        y0_2 scope = snapshot.a0();
        if (scope != null) {
            // Lets the runtime recompose this function with the same arguments.
            scope.d = new DelegatingLambda(textId, baseModifier, onClick, changed);
        }
    }
}
