/*
 * Draws the text of string resource resId using the i style of MaterialTheme.c, recoloured with
 * dividerColor through TextStyle.a. It uses the given modifier, or Modifier.Companion when bit 2
 * of defaultFlags is set. Flag handling matches BodyText, and the registered DelegatingComposable
 * uses variant 0, so the repeated call comes back here.
 */
package app.ui.intro;

import runtime.RecomposeScopeImpl;
import runtime.ComposerImpl;
import runtime.Composer;

import ui.Modifier;

import material.MaterialTheme;
import material.TextKt;

import text.TextStyle;

import remote.image.ThemeColorsKt;

import res.StringResources;

public final class ResourceText {
    public static final void DrawText(Modifier modifier, int resId, Composer composer, int changedFlags, int defaultFlags) {
        int intValue;
        ComposerImpl c = composer.h(-583693889);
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
        if (modifierDefault != 0) {
            changedFlagsFinal |= 48;
        } else if ((changedFlags & 112) == 0) {
            changedFlagsFinal |= c.J(modifier) ? 32 : 16;
        }
        // Example with changedFlags 0 and defaultFlags 2: if c.c is false the flags become 2|48 =
        // 50, and 50 & 91 = 18, so drawing is skipped only when c.i() is true. If c.c is true they
        // become 52, and 52 & 91 = 16, so the text is drawn.
        if ((changedFlagsFinal & 91) != 18 || !c.i()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }

            String text = StringResources.stringResource(c, resId);
            MaterialTheme.INSTANCE.getClass();

            TextStyle baseStyle = MaterialTheme.c(c).i;
            long textColor = ThemeColorsKt.dividerColor(MaterialTheme.a(c), c);
            int params = 16777214;
            TextStyle style = TextStyle.a(baseStyle, textColor, 0L, null, null, 0L, null, null, null, 0, 0L, null, null, params);

            TextKt.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, changedFlagsFinal & 112, 0, 65532);
        } else {
            c.D();
        }
        RecomposeScopeImpl restartScope = c.a0();
        if (restartScope != null) {
            restartScope.d = new DelegatingComposable(resId, modifier, changedFlags, defaultFlags, 0);
        }
    }
}
