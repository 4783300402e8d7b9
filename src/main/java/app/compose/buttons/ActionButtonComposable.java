/*
 * Draws a full-width AppButton with fixed content whose loading and enabled states come from the
 * arguments. Each input is compared with the composer to decide whether the body can be skipped.
 * An ActionButtonRecompose is then registered so the call can be repeated with the same arguments.
 */
package app.compose.buttons;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.signup.ContinueClickListener;

import kotlin.jvm.functions.Function0;

import ui.button.AppButtonKt;

public final class ActionButtonComposable {

    public static final void ActionButton(int changed, int defaults, j_2 composer, N0.g_2 modifier, Function0 onClick, boolean loading, boolean enabled) {
        k_2 composerImpl = composer.h(1028825346);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.a(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.a(enabled) ? 32 : 16;
        }
        int flags = dirty | 0x180;
        int defaultOnClick = defaults & 8;
        Function0 currentOnClick;
        if (defaultOnClick != 0) {
            flags = dirty | 0xd80;
            currentOnClick = onClick;
        } else if ((changed & 0x1c00) == 0) {
            currentOnClick = onClick;
            flags |= composerImpl.y(onClick) ? 2048 : 1024;
        } else {
            currentOnClick = onClick;
        }
        N0.g_2 currentModifier;
        // Each argument owns a 3-bit field: loading uses bits 1-3, enabled bits 4-6 and onClick
        // bits 10-12. With loading 2, enabled 16 and a defaulted onClick (0xd80 & 0x16db = 1152),
        // the masked sum is 1170, so the body is skipped if composerImpl.i() is true.
        if ((flags & 0x16db) == 1170 && composerImpl.i()) {
            composerImpl.D();
            currentModifier = modifier;
        } else {
            N0.g_2.a_2 companion = N0.g_2.a_6;
            if (defaultOnClick != 0) {
                currentOnClick = new ContinueClickListener(18);
            }
            N0.g_2 fillWidth = SizeKt.d(companion, 1.0F);
            I1.g_2.a_2 alignmentCompanion = I1.g_2.b;
            N0.g_2 buttonModifier = SizeKt.e(PaddingKt.i(fillWidth, 16), 48);
            ActionButtonSingletons.INSTANCE.getClass();
            J0.a_2 content = ActionButtonSingletons.content;
            currentModifier = companion;
            // The last flag argument shifts the onClick bits down by 9 into bits 1-3, the enabled
            // bits up by 9 into bits 13-15 and the loading bits up by 15 into bits 16-18, then
            // adds 0x30000000.
            AppButtonKt.AppButton(currentOnClick, buttonModifier, 0L, 0L, enabled, loading, null, null, null, content, composerImpl,
                    flags >> 9 & 0xe | 0x30000000 | 0xe000 & flags << 9 | flags << 15 & 0x70000, 460);
        }
        y0_2 scope = composerImpl.a0();
        if (scope != null) {
            scope.d = new ActionButtonRecompose(loading, enabled, currentModifier, currentOnClick, changed, defaults);
        }
    }
}
