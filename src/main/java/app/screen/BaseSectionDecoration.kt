/*
 * Draws chart section items and per-position entry overlays, clipped to the decoration's bounds.
 * onAction runs first in the drawing order of this class: it resets the insets, lets onFinished
 * fill them, widens the clip by them, draws each section's behind layer and then the subclass
 * content. onEvent draws each section's above layer and then hands matching entries to every
 * overlay renderer. Because onEvent casts itself to LineChart, a subclass must also be a
 * LineChart.
 */
package app.screen

import android.graphics.RectF
import chart.MeasureScope
import chart.entry.ChartEntryModel
import app.decoration.SectionItem
import app.draw.DrawContext
import geometry.Disposable2
import layout2.Insets
import app.layout2.InsetsProvider
import app.line.LineChart
import app.overlay.EntryOverlay
import projection.Projection
import java.util.ArrayList
import java.util.HashMap

abstract class BaseSectionDecoration<Model : ChartEntryModel> : ScreenListener<Model>, Disposable2 {

  val items = ArrayList<SectionItem>()
  val insets = Insets()
  val renderersByWidth = HashMap<Float, EntryOverlay>()
  final override val bounds = RectF()
  /**
   * HashMap.values is a live view, so renderers added to or removed from renderersByWidth show up
   * here without reassignment.
   */
  final override val rendererValues: Collection<InsetsProvider> = renderersByWidth.values

  abstract fun DrawContext.drawContent(model: Model)

  final override fun DrawContext.onEvent(model: Model) = with(canvas) {
    val left = bounds.left
    val right = bounds.right
    val bottom = height.toFloat()

    // The clip spans the full canvas height but only the horizontal extent of bounds, and it is
    // restored before the overlays draw.
    val clipCount = canvas.save()
    clipRect(left, 0f, right, bottom)
    items.forEach { section -> section.onDrawAbove() }
    canvas.restoreToCount(clipCount)

    // Each key is an x position; an entry list matches only when its first entry's x equals that
    // key exactly as a float.
    renderersByWidth.forEach { (location, renderer) ->
      // Entries whose first point lies at this renderer's location.
      val items = (this@BaseSectionDecoration as LineChart).entryLocationMap.values
        .filter { list -> list.firstOrNull()?.entry?.x == location }
        .flatten()

      if (items.isNotEmpty()) {
        renderer.drawEntries(this@onEvent, bounds, items, scope.constraints)
      }
    }
  }

  final override fun DrawContext.onAction(model: Model) {
    insets.left = 0f
    insets.top = 0f
    insets.right = 0f
    insets.bottom = 0f

    // Zeroing first means every pass starts from empty insets; the default onFinished leaves them
    // at zero.
    onFinished(this, insets, projection)

    with(canvas) {
      // Unless scope.isCompact, the left and right insets trade sides. For example, with bounds
      // 10..110, left inset 2, right inset 5 and not compact, the clip runs from 5 to 112.
      val left = bounds.left - if (scope.isCompact) insets.left else insets.right
      val top = bounds.top - insets.top
      val right = bounds.right + if (scope.isCompact) insets.right else insets.left
      val bottom = bounds.bottom + insets.bottom

      val clipCount = save()
      clipRect(left, top, right, bottom)

      items.forEach { section -> section.onDrawBehind() }

      // With no series, the section backgrounds still draw but drawContent is skipped.
      if (model.series.isNotEmpty()) {
        drawContent(model)
      }

      restoreToCount(clipCount)
    }
  }

  final override fun onProgress(context: MeasureScope, size: Float, outInsets: Insets) = Unit

  final override fun setPadding(left: Float, top: Float, right: Float, bottom: Float) {
    super.setPadding(left, top, right, bottom)
  }

  override fun onFinished(context: MeasureScope, outInsets: Insets, horizontalDimensions: Projection) = Unit
}
