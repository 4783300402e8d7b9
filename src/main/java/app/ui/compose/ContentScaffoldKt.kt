package app.ui.compose

import B0.j_2
import N0.g_2
import androidx.compose.foundation.layout.t_2
import m0.h_2
import q0.H_2

fun ContentScaffold(modifier: g_2, content: J0.a_2, composer: j_2, changed: Int, defaults: Int) {
    val restartComposer = composer.h(-322039350)
    // Bit 0 of defaults means the modifier was omitted; it is then replaced with g_2.a_6.
    val modifierDefaulted = defaults and 1
    var dirty: Int
    var currentModifier: g_2
    if (modifierDefaulted != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = changed or if (restartComposer.J(modifier)) 4 else 2
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // Bits 0x70 describe content; when unset, y(content) picks 32 if it changed, else 16.
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.y(content)) 32 else 16
    }
    // Skip when neither argument changed and the composer allows skipping.
    if ((dirty and 0x5b) == 18 && restartComposer.i()) {
        restartComposer.D()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = g_2.a_6
        }
        val surfaceModifier = t_2.u(t_2.d(currentModifier, 1.0f), null, 3)
        H_2.a(surfaceModifier, h_2.b(16), 0L, null, 4, J0.b_2.b(restartComposer, -740544531, ContentLambda(content)), restartComposer, 1769472, 28)
    }
    val endRestartGroup = restartComposer.a0()
    if (endRestartGroup != null) {
        // Keeps the modifier actually used, possibly g_2.a_6, with the original flags so a restart
        // repeats this call.
        endRestartGroup.d = ContentWrapper(currentModifier, content, changed, defaults, 0)
    }
}
