/*
 * Holds every argument of an InfoRow call and replays that call when invoked with a composer,
 * passing the stored values back in their original order.
 */
package app.singleton

import B0.I
import B0.j_2
import N0.g_2

// Restart lambda that re-invokes InfoRow with the captured arguments.
class FieldContentLambda(
    val label: String,
    val value: String,
    val style: g_2?,
    val placeholder: String?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val editState: EditState?,
    val textStyles: TextStyles?,
    val hint: String?,
    val errorText: TextSource?,
    val innerTextField: Function2<j_2, Int, Unit>?,
    val singleLine: Boolean,
    val onEditClick: Function0<Unit>?,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, flags: Int) {
        val updatedChanged = I(changed or 1)
        val updatedChanged1 = I(changed1)
        InfoRow(label, value, style, placeholder, enabled, readOnly, editState, textStyles, hint, errorText, innerTextField, singleLine, onEditClick, composer, updatedChanged, updatedChanged1, default)
    }
}
