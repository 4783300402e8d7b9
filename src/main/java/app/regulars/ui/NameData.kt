package app.regulars.ui

/**
 * Holds the regular's name as text; onNameUpdated receives each new text value.
 */
internal data class NameData(
    val name: String,
    val onNameUpdated: (String) -> Unit,
)
