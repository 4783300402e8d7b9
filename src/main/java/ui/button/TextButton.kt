/*
 * Shows a Material TextButton with a single Text label, taking its default color, text style and
 * shape from the current MaterialTheme. The caller can turn the platform font padding of the label
 * on or off.
 */
package ui.button

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import theme.onPrimaryFixedColor

@Composable
fun ThemedTextButton(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = MaterialTheme.colors.onPrimaryFixedColor(),
  textStyle: TextStyle = MaterialTheme.typography.button,
  enabled: Boolean = true,
  shape: Shape = MaterialTheme.shapes.small,
  includeFontPadding: Boolean = true,
  onClick: () -> Unit,
) {
  TextButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape
  ) {
    // The copy changes only platformStyle, so any platformStyle already set on textStyle is
    // replaced. The color passed here wins over the style's color unless it is Color.Unspecified.
    Text(
      text = text,
      style = textStyle.copy(platformStyle = PlatformTextStyle(includeFontPadding = includeFontPadding)),
      color = color
    )
  }
}
