/*
 * Holds composable lambdas that draw plain shapes filled with the theme's background colour: a 32
 * dp circle and a 99 by 21 dp bar with rounded corners. sizedPreview lays out one of each, each
 * wrapped in ProgressListItems, and scaffoldPreview puts progressColumnPreview inside a Surface.
 * The lambdas read their sibling properties only when they are invoked, after the object has been
 * initialised. So sizedPreview can use dividerPreview even though it is declared further down.
 */
package app.compose.surfaces

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ProgressListItems

object ProgressPreviews {

    /**
     * Clipping to CircleShape before calling background makes the filled area round, not square.
     */
    val paddedPreview: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.background)
        )
    }

    val sizedPreview: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With SpaceBetween, this first item sits at the start of the row and the second at
            // the end, both centred vertically.
            ProgressListItems { paddedPreview() }

            ProgressListItems { dividerPreview() }
        }
    }

    val progressColumnPreview: @Composable () -> Unit = {
        RoundedSurface(modifier = Modifier.padding(16.dp))
    }

    /**
     * The shape given to background rounds the bar's corners by 8 dp without a separate clip.
     */
    val dividerPreview: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .height(21.dp)
                .width(99.dp)
                .background(MaterialTheme.colors.background, RoundedCornerShape(8.dp))
        )
    }

    private val scaffoldPreview: @Composable () -> Unit = {
        Surface {
            progressColumnPreview()
        }
    }
}
