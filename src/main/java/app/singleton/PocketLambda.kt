/*
 * Replays one of three extension composables on the captured scope with its text: kind 0 calls
 * EditLabel, kind 1 calls ConversionPocket and any other kind calls DefaultCreationPocketContent.
 */
package app.singleton

import B0.I
import B0.j_2
import app.pockets.ConversionPocket
import app.pockets.DefaultCreationPocketContent
import f0.o0_2

// Restart lambda shared by three composables; kind selects which one is re-invoked.
class PocketLambda(
    val scope: o0_2,
    val text: String?,
    val changed: Int,
    val kind: Int
) : Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, flags: Int) {
        when (kind) {
            // Kinds 0 and 1 require non-null text, and a null text throws NullPointerException
            // here.
            0 -> scope.EditLabel(text!!, composer, I(changed or 1))
            1 -> scope.ConversionPocket(text!!, composer, I(changed or 1))
            else -> scope.DefaultCreationPocketContent(text, composer, I(changed or 1))
        }
    }
}
