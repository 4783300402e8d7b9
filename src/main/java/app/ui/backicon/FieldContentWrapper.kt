/*
 * Chooses, by kind, between the last-four-digits field and a checkbox section, and passes the
 * stored values on during composition. Kind 0 needs onSelected to accept a String, and every other
 * kind needs it to accept a Boolean.
 */
package app.ui.backicon

import androidx.compose.runtime.Composable
import app.compose.buttons.CheckboxSection

// Re-invokes one of two field composables; [kind] selects which one.
class FieldContentWrapper(
    private val kind: Int,
    private val text: String,
    private val isActive: Boolean,
    private val onSelected: (Any) -> Unit,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Last4DigitsField(
                last4Digits = text,
                isError = isActive,
                onLast4DigitsChanged = onSelected as (String) -> Unit,
            )
            else -> CheckboxSection(
                signature = text,
                isChecked = isActive,
                onCheckChange = onSelected as (Boolean) -> Unit,
            )
        }
    }
}
