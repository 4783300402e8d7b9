/*
 * Either no highlight, or a highlight carrying an index offset that defaults to 1.
 */
package app.chart3

interface Highlightable {
    object NoHighlight : Highlightable
    data class Highlight(
        val indexOffset: Int = 1,
    ) : Highlightable
}
