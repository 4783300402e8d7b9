/*
 * Text and state flags for one row bound by FieldAdapter.
 */
package app.ui.callbacks

data class FieldEntry(
    val text: String?,
    val isActive: Boolean = false,
    val isError: Boolean = false,
)
