/*
 * Wraps legend title strings, with equality and hash based on the list contents; an empty list is
 * accepted.
 */
package app.chart3

class GraphLegendTitles(
    val titles: List<String>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphLegendTitles) return false
        return titles == other.titles
    }

    override fun hashCode(): Int = titles.hashCode()

    override fun toString(): String = "PlumGraphLegendTitles(titles=$titles)"
}
