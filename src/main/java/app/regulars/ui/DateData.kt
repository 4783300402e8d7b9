/*
 * Pairs a formatted due date with its edit-click callback.
 */
package app.regulars.ui

internal data class DateData(
    val dateFormatted: String,
    val onEditDueToDateClicked: () -> Unit,
)
