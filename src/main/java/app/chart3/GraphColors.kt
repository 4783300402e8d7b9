/*
 * Holds the line colors for a graph and compares and hashes them by list contents, so two
 * instances built from equal lists are equal.
 */
package app.chart3

import T0.A_2

class GraphColors(
    val lineGraphColors: List<A_2>,
) {
    /**
     * An empty list fails with IllegalStateException.
     */
    init {
        check(lineGraphColors.isNotEmpty()) { "No colors provided when initializing." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphColors) return false
        return lineGraphColors == other.lineGraphColors
    }

    override fun hashCode(): Int = lineGraphColors.hashCode()

    override fun toString(): String = "PlumGraphColors(lineGraphColors=$lineGraphColors)"
}
