/*
 * Appends a cubic Bézier from the current point to the end point, with horizontal handles whose
 * length grows with the vertical change.
 */
package app.screen

import android.graphics.Path
import android.graphics.RectF
import app.line.LineChart
import projection.Projection
import kotlin.math.abs

class CubicPathSegment(val curvature: Float = 1f) : LineChart.LineSpec.PathSegment {

  override fun addCurve(
    path: Path,
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    horizontalDimensions: Projection,
    bounds: RectF
  ) {
    val defaultHorizontalControlPointDelta = abs(endX - startX) / 2 * curvature
    // The rise is scaled against bounds.bottom. For example, start (0,100), end (40,60), bottom
    // 200 and curvature 1 give a base of 20 and a factor of 0.8, so the handle is 16 and the
    // control points are (16,100) and (24,60).
    val defaultVerticalControlPointDelta = abs(endY - startY) / bounds.bottom * 4
    val constrainedVerticalControlPointDelta =
      defaultVerticalControlPointDelta.coerceAtMost(1f) * defaultHorizontalControlPointDelta
    // The sign follows the direction of travel, so the handles point inward when the curve runs
    // right to left.
    val horizontalControlPointDelta =
      if (endX >= startX) constrainedVerticalControlPointDelta else -constrainedVerticalControlPointDelta

    path.cubicTo(
      startX + horizontalControlPointDelta, startY,
      endX - horizontalControlPointDelta, endY,
      endX, endY
    )
  }

  companion object
}
