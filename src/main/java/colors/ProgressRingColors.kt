package colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import remote.image.ColorTokens
import theme.dividerColor

// The progress ring's colours (com.renterio.ui.compose.progress.ProgressRing) on the Material 3
// scheme: its arc in the secondary constant colour, its track in the divider colour.
val ColorScheme.secondaryConstantColor: Color
    @Composable get() = ColorTokens.SecondaryConstant

val ColorScheme.progressTrackColor: Color
    @Composable get() = dividerColor
