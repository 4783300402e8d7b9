/*
 * Holds two composable lambdas with a BoxScope receiver, so they run as the content of a Box. The
 * first builds a 24 by 24 vector icon from five filled black paths and shows it as an Image with a
 * null content description, sized to fill the box. The second has an empty body and draws nothing.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object ComposableSingletonsEncircledProviderImageKt {

  // Filled account balance icon, drawn to fill the whole circle
  internal var lambda_1: @Composable BoxScope.() -> Unit = {
    val builder = ImageVector.Builder(
      name = "Filled.AccountBalance",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
      autoMirror = false
    )
    builder.addPath(
      pathData = PathBuilder().apply {
        // Left pillar is a rectangle 3 wide and 7 tall, spanning x 4 to 7 and y 10 to 17 in the 24
        // by 24 viewport.
        moveTo(4.0f, 10.0f)
        horizontalLineToRelative(3.0f)
        verticalLineToRelative(7.0f)
        horizontalLineToRelative(-3.0f)
        close()
      }.nodes,
      fill = SolidColor(Color.Black),
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Bevel
    )
    builder.addPath(
      pathData = PathBuilder().apply {
        // Middle pillar spans x 10.5 to 13.5, so its center sits at 12, the viewport's horizontal
        // midpoint.
        moveTo(10.5f, 10.0f)
        horizontalLineToRelative(3.0f)
        verticalLineToRelative(7.0f)
        horizontalLineToRelative(-3.0f)
        close()
      }.nodes,
      fill = SolidColor(Color.Black),
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Bevel
    )
    builder.addPath(
      pathData = PathBuilder().apply {
        // Base slab spans x 2 to 22 and y 19 to 22, just below the three pillars, which end at y
        // 17.
        moveTo(2.0f, 19.0f)
        horizontalLineToRelative(20.0f)
        verticalLineToRelative(3.0f)
        horizontalLineToRelative(-20.0f)
        close()
      }.nodes,
      fill = SolidColor(Color.Black),
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Bevel
    )
    builder.addPath(
      pathData = PathBuilder().apply {
        // Right pillar spans x 17 to 20, mirroring the left pillar about x 12.
        moveTo(17.0f, 10.0f)
        horizontalLineToRelative(3.0f)
        verticalLineToRelative(7.0f)
        horizontalLineToRelative(-3.0f)
        close()
      }.nodes,
      fill = SolidColor(Color.Black),
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Bevel
    )
    builder.addPath(
      pathData = PathBuilder().apply {
        // The roof runs from the apex at (12, 1) down to (2, 6) and (2, 8), across to (22, 8), and
        // up to (22, 6), and close returns to the apex.
        moveTo(12.0f, 1.0f)
        lineToRelative(-10.0f, 5.0f)
        lineToRelative(0.0f, 2.0f)
        lineToRelative(20.0f, 0.0f)
        lineToRelative(0.0f, -2.0f)
        close()
      }.nodes,
      fill = SolidColor(Color.Black),
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Bevel
    )
    val icon = builder.build()
    Image(icon, null, Modifier.fillMaxSize())
  }

  internal var lambda_2: @Composable BoxScope.() -> Unit = {}
}
