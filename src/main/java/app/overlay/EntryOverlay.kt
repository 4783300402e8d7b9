/*
 * Declares a drawing contract for chart entries. Implementers receive a draw context, the bounds,
 * and a list of positioned, colored entries, together with the range provider of the opposite
 * axis.
 */
package app.overlay

import android.graphics.RectF
import chart.data.ChartRangeProvider
import chart.entry.ChartEntry2
import draw.DrawContext
import geometry2.PackedPoint
import layout2.LayoutTransferView

internal interface EntryOverlay : LayoutTransferView {
    fun drawEntries(
        c: DrawContext,
        bounds: RectF,
        entries: List<EntryModel>,
        oppositeAxis: ChartRangeProvider,
    )
    /**
     * Pairs one entry with its packed location, color and index.
     */
    data class EntryModel(
        val location: PackedPoint,
        val entry: ChartEntry2,
        val color: Int,
        val index: Int,
    )
}
