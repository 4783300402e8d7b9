/*
 * Draws a text button through BrandButton, with a border built from width 1f and the theme outline
 * color, an elevation built from zero values, and OutlinedTextButtonLabel as its content.
 * OutlinedTextButton folds which inputs changed into dirty, skips the body when nothing did, then
 * stores a restart lambda with the same inputs.
 */
package app.recurring.compose

import B0.y0_2
import buttons.BrandButtons
import f0.o0_2
import q0.A1_2
import q0.g0_2
import q0.r4_2
import recompose.RestartGroupLambda
import theme.ColorTokens

// Label shown inside the outlined button.
class OutlinedTextButtonLabel(@JvmField val text: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerObj: Any?, changedObj: Any?): Any? {
        receiver as o0_2
        val composer = composerObj as B0.j_2
        val changed = (changedObj as Number).toInt()
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.D()
        } else {
            val style: q1.I_2 = A1_2.c(composer).j
            val color = A1_2.a(composer).g()
            val fontWeight: B1.h_2 = B1.h_2.a(B1.h_2.e)
            r4_2.b(text, null, color, 0L, null, null, null, 0L, null, fontWeight, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
        }
        return Unit
    }
}

fun OutlinedTextButton(
    text: String,
    modifier: N0.g_2?,
    onClick: Function0<*>?,
    composer: B0.j_2,
    changed: Int
) {
    val restartComposer = composer.h(-739840865)
    // When the caller left text's bits clear, 4 marks text changed and 2 unchanged; 0x30 is always
    // added, so changed 0 with a new text gives 0x34.
    var dirty = (if ((changed and 0xe) == 0) ((if (restartComposer.J(text)) 4 else 2) or changed) else changed) or 0x30
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.y(onClick)) 256 else 128
    }
    val usedModifier: N0.g_2?
    // Skips the body when none of the inputs changed.
    if ((dirty and 0x2db) == 146 && restartComposer.i()) {
        // For example, text 2, onClick 128 and the fixed 0x30 give 0xB2, and 0xB2 masked with
        // 0x2DB is 0x92, or 146, so this path runs when i() also returns true.
        restartComposer.D()
        usedModifier = modifier
    } else {
        usedModifier = N0.g_2.a_6
        val border: b0.q_2 = b0.r_2.a(1f, ColorTokens.outlineColor(A1_2.a(restartComposer), restartComposer))
        val zero = 0f
        val elevation: g0_2 = q0.C_2.b(zero, zero, zero, zero, zero, restartComposer, 0)
        // Shifting dirty right by 6 moves onClick's bits from 0x380 down to 0xE, its slot in
        // BrandButton; 0x134 becomes 0x4.
        BrandButtons.BrandButton(
            onClick, usedModifier, A1_2.a(restartComposer).k(), 0L, false, false, border, null, elevation,
            J0.b_2.b(restartComposer, -1433806141, OutlinedTextButtonLabel(text)), restartComposer,
            ((dirty shr 6) and 0xe) or 0x30000000 or (dirty and 0x70), 184
        )
    }
    val scope: y0_2? = restartComposer.a0()
    if (scope != null) {
        scope.d = RestartGroupLambda(text, false, usedModifier, onClick, changed, 25)
    }
}
