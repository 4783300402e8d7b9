/*
 * Holds composable lambdas that are shared as values: the two icons used by the toolbar buttons
 * and two preview wrappers. previewSurface puts previewTitle inside a Surface, and previewTitle
 * renders Toolbar with no-op callbacks, which in turn pulls helpIcon and backIcon back from this
 * object.
 */
package ui.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.resources.DrawableRes
import com.ixsafen.android.sdk.capture.ui.camera.util.c_2

/**
 * Contenido composable de los iconos del toolbar y de sus previews.
 */
object ToolbarIcons {
  val previewTitle: @Composable () -> Unit = {
    Toolbar(onBackClicked = {}, onHelpClicked = {})
  }
  /**
   * The help image is wrapped in a Box, while backIcon draws its Image directly; both use the same
   * colorFilter call.
   */
  val helpIcon: @Composable () -> Unit = {
    Box {
      Image(
        painter = painterResource(DrawableRes.ic_info),
        contentDescription = "",
        colorFilter = c_2.d(MaterialTheme, currentComposer, currentComposer, ColorFilter)
      )
    }
  }
  val backIcon: @Composable () -> Unit = {
    Image(
      painter = painterResource(DrawableRes.ic_back),
      contentDescription = "",
      colorFilter = c_2.d(MaterialTheme, currentComposer, currentComposer, ColorFilter)
    )
  }
  val previewSurface: @Composable () -> Unit = {
    Surface(content = previewTitle)
  }
}
