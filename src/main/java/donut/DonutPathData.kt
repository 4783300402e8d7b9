/*
 * Pairs one master arc with the list of per-section arcs of a donut.
 */
package donut

data class DonutPathData(
    val masterPathData: DonutPathDataEntry,
    val entriesPathData: List<DonutPathDataEntry>
)
