/*
 * Draws a Logo as a square of the given size in dp, either as an emoji over a colored background
 * or as a remote image loaded from its URL with a crossfade. For emoji logos, the background color
 * is worked out inside paddedCopyMode from logo.color. That string is either the name of a
 * PocketColorEnum entry, resolved through the current theme, or a color string handed to
 * ColorParser together with the theme's transparent color.
 */
package app.ui.investments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.emoji.preview.EmojiText
import app.ui.util.ColorParser
import app.ui.util.ContextThemeUtils
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.app.features.savings.view.models.PocketColorEnum
import remote.image.BackgroundBox
import remote.image.RemoteImage

@Composable
fun showLogo(logo: Logo, size: Float, modifier: Modifier = Modifier, fontSize : TextUnit = 18.sp) {
    when (logo) {
        is Logo.Emoji -> {
                    // The size modifier comes before fillMaxWidth, so the fixed size bounds the
                    // width that the fill can take.
                    EmojiText(
                        emoji = logo.emoji,
                        modifier = modifier
                            .size(size.dp)
                            .fillMaxWidth(1.0f),
                        fontSize = fontSize,

                        paddedCopyMode = {
                            val context = LocalContext.current
                            val isPocketColor = PocketColorEnum.values().any {
                                // Both sides are lowercased, so a color of "Blue" would match an
                                // entry named BLUE.
                                it.name.lowercase() == logo.color.lowercase()
                            }
                            val colorRes = if (isPocketColor) {
                                // This branch runs only after a name matched, so getFromString
                                // gets a known name. Its attribute is resolved against the
                                // context's theme, so the color follows the active theme.
                                ContextThemeUtils.resolveDataValue(
                                    context,
                                    PocketColorEnum.getFromString(logo.color).colorAttr
                                )
                            } else {
                                // The transparent color is resolved from the platform resources
                                // and passed to parseColor along with the raw color string.
                                val transparent = ContextThemeUtils.resolveColor(
                                    context,
                                    android.R.color.transparent
                                )
                                ColorParser.parseColor(
                                    transparent,
                                    logo.color
                                )
                            }
                            BackgroundBox(color = Color(colorRes))

                        },

                    )

        }
        is Logo.Link -> {
            // Link logos use the same size and width modifiers as emoji logos, so both kinds take
            // the same space.
            RemoteImage(
                logo.url,
                modifier = modifier
                    .size(size.dp)
                    .fillMaxWidth(1.0f),
                addCrossfadeTransition = true

            )
        }

    }
}
