/*
 * Holds composable lambdas as single object-level values. Two badge lambdas pass the size they
 * receive straight to BadgeOk or BadgeFailed. A third lambda lays out two 120 dp BoxWithBadge
 * items in a Row padded by 20 dp. It uses the badge lambdas by reference, so the items share those
 * instances rather than building new ones.
 */
package com.solnoza.payments.ui.screens.result.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.R

internal object ComposableSingletonsBoxWithBadgeKt {
  public val lambda1: @Composable (Dp) -> Unit = { size -> BadgeOk(size) }

  public val lambda2: @Composable (Dp) -> Unit = { size -> BadgeFailed(size) }

  public val lambda3: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(20.dp)) {
      // One white fill serves both circles, so changing it recolours the backing behind the flag
      // and the icon alike.
      val bkgColor = Color.White
      // The first item pairs the square flag image with the lambda1 badge, which draws BadgeOk.
      BoxWithBadge(
          size = 120.dp,
          badge = lambda1,
      ) {
        // background paints the white disc using its own CircleShape, then clip trims the image to
        // the same circle, so square artwork shows as a disc.
        Image(
            painter = painterResource(R.drawable.flag_square_gb),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(bkgColor, CircleShape)
                    .clip(CircleShape),
        )
      }
      // The second item pairs a filled vector icon with the lambda2 badge, which draws
      // BadgeFailed.
      BoxWithBadge(
          size = 120.dp,
          badge = lambda2,
      ) {
        Icon(
            imageVector = Icons.Filled.AcUnit,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(bkgColor, CircleShape)
                    .clip(CircleShape),
        )
      }
    }
  }
}
