/*
 * Holds reusable composable lambdas for save-more cards. Two of them draw the same brain logo
 * header in the theme's constant colors. A third builds a fixed-width card around that header, and
 * a fourth wraps the card in a Surface. renderPocket uses brainIconContentOne as its icon slot.
 */
package app.pockets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.banner.LogoHeader
import app.ui.banner.HeaderCard
import app.resources.DrawableRes
import remote.image.primaryConstantColor
import remote.image.secondaryConstantColor

internal object SaveComposables {

   val brainIconContentOne: @Composable () -> Unit = {
      LogoHeader(
         logo = DrawableRes.ic_brain,
         background = MaterialTheme.colors.primaryConstantColor,
         tint = MaterialTheme.colors.secondaryConstantColor,
      )
   }

   val saveMoreContent: @Composable () -> Unit = {
      LogoHeader(
         logo = DrawableRes.ic_brain,
         background = MaterialTheme.colors.primaryConstantColor,
         tint = MaterialTheme.colors.secondaryConstantColor,
      )
   }

   /**
    * The card's text is inline literals rather than string resources. With 16dp padding on every
    * side of the 158dp card, the box measures 190dp wide.
    */
   val topBarContent: @Composable () -> Unit = {
      Box(modifier = Modifier.padding(16.dp)) {
         HeaderCard(
            title = "Save more",
            subtitle = "Save faster with Examplo's savings rules",
            modifier = Modifier.width(158.dp),
            label = "Popular",
            iconSlot = saveMoreContent
         )
      }
   }

   /**
    * Surface draws the MaterialTheme surface background behind the card and supplies a matching
    * content color to its children.
    */
   val topBarSurfaceContent: @Composable () -> Unit = {
      Surface(content = topBarContent)
   }
}
