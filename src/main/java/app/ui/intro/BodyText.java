/*
 * Draws the text of string resource resId in the d style of MaterialTheme.c. It uses the given
 * modifier, or Modifier.Companion when bit 2 of defaultFlags is set. Afterwards it registers a
 * variant-1 DelegatingComposable, which calls DrawBodyText again with the same arguments.
 */
package app.ui.intro;

import runtime.RecomposeScopeImpl;
import runtime.ComposerImpl;
import runtime.Composer;

import ui.Modifier;

import material.MaterialTheme;
import material.TextKt;

import text.TextStyle;

import res.StringResources;

public final class BodyText {
    public static final void DrawBodyText(Modifier modifier, int resId, Composer composer, int changedFlags, int defaultFlags) {
        int intValue;
        ComposerImpl c = composer.h(601208027);
        int changedFlagsFinal;
        if ((changedFlags & 14) == 0) {
            if (c.c(resId)) {
                intValue = 4;
            } else {
                intValue = 2;
            }
            changedFlagsFinal = changedFlags | intValue;
        } else {
            changedFlagsFinal = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        // A defaulted modifier adds 48 without consulting c.J. Otherwise c.J chooses between 32
        // and 16, and it is asked only when all bits of 112 in changedFlags are clear.
        if (modifierDefault != 0) {
            changedFlagsFinal |= 48;
        } else if ((changedFlags & 112) == 0) {
            changedFlagsFinal |= c.J(modifier) ? 32 : 16;
        }
        if ((changedFlagsFinal & 91) != 18 || !c.i()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }

            String text = StringResources.stringResource(c, resId);
            MaterialTheme.INSTANCE.getClass();
            TextStyle style = MaterialTheme.c(c).d;

            TextKt.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, changedFlagsFinal & 112, 0, 65532);
        } else {
            c.D();
        }
        RecomposeScopeImpl restartScope = c.a0();
        if (restartScope != null) {
            // The received flags are captured rather than changedFlagsFinal, so the repeated call
            // derives them again from scratch.
            restartScope.d = new DelegatingComposable(resId, modifier, changedFlags, defaultFlags, 1);
        }
    }
}
