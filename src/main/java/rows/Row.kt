/*
 * A row is either a labelled value, whose value may be highlighted, or an empty row.
 */
package rows

sealed class Row {
    data class DataRow(
        val label: String,
        val value: String,
        val isValueHighlighted: Boolean,
    ) : Row()

    object EmptyRow : Row()
}
