package app.spend

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableRes
import app.resources2.AppStrings
import com.renterio.ui.compose.progress.ProgressListItems
import com.renterio.ui.compose.progress.ShimmerPlaceholderList
import remote.image.surfaceContainerHighestColor

/**
 * Composable content lambdas shared by the spend screens.
 */
object SpendScreens {

  /** Back-button image. */
  val backButtonContent: @Composable () -> Unit = {
    Image(
      painter = painterResource(DrawableRes.ic_back),
      contentDescription = ""
    )
  }

  /** Shimmer loading placeholder with ten rows. */
  val shimmerLoadingContent: @Composable () -> Unit = {
    ShimmerPlaceholderList(itemCount = 10)
  }

  /**
   * Content shown inside an animated visibility block: a full-size progress list
   * that uses [shimmerLoadingContent] as its placeholder.
   */
  val draggableItemContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    ProgressListItems(
      modifier = Modifier.fillMaxSize(),
      content = shimmerLoadingContent
    )
  }

  /**
   * Content of a draggable item: a row aligned to the bottom start of the item
   * that renders the placeholder card.
   */
  val spendEyeRowContent: @Composable BoxScope.() -> Unit = {
    Row(
      modifier = Modifier.align(Alignment.BottomStart),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The align modifier on the row only resolves through the BoxScope receiver, so this lambda
      // must be used as Box content.
      renderPlaceholderCard()
    }
  }

  /**
   * Column with the tinted eye icon and the localized exclude title.
   */
  val emptyDraggableContent: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.End
    ) {
      // The null content description keeps this icon out of screen-reader focus, so the title
      // below is the only accessible label for this content. Removing or hiding the text would
      // leave it unlabeled.
      Image(
        painter = painterResource(DrawableRes.ic_eye),
        contentDescription = null,
        colorFilter = ColorFilter.tint(MaterialTheme.colors.surfaceContainerHighestColor())
      )
      // This uses the same color as the icon tint above, so change both together to keep them
      // matching. The column's End alignment lines up the right edges of the title and icon.
      Text(
        text = stringResource(AppStrings.StringResourceIds2.spend_excludeTitle),
        color = MaterialTheme.colors.surfaceContainerHighestColor(),
        style = MaterialTheme.typography.body2
      )
    }
  }

  /** Empty content for a box slot. */
  val emptyBoxContent: @Composable BoxScope.() -> Unit = {}
}
