package com.renterio.compliance.ui.overview.landing

/**
 * Typed click action for [com.renterio.compliance.ui.overview.landing.TaskItem].
 * Bridges the typed (TaskInteraction) callback from row data classes
 * to the zero-arg action required by TaskItem.
 *
 * [kind 0 → ADDRESS, 1 → DATE_OF_BIRTH, otherwise NAME]
 */
class TypedClickAction(
    val onTypedClick: (TaskInteraction) -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 or 1 maps to NAME, so LegalNameTaskRow's 2 and any unknown value
        // both deliver NAME.
        when (kind) {
            0 -> onTypedClick(TaskInteraction.ADDRESS)
            1 -> onTypedClick(TaskInteraction.DATE_OF_BIRTH)
            else -> onTypedClick(TaskInteraction.NAME)
        }
    }
}
