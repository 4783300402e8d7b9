/*
 * Holds composable lambdas as values on an object, so each is one shared instance that screens can
 * pass into content slots. They draw either shimmer lists, a loading screen, or rounded bars
 * filled with the theme's shimmer colour at fixed sizes. progressColumnLambda builds a loading
 * layout from the header and two of these bars, each wrapped in ProgressScreen, and
 * emptyStateContentLambda puts the loading screen on a Surface. Some entries draw the same thing:
 * shimmerBlockLambda and shimmerListLambda both draw a four-item list, and placeholderBarLambda
 * and widePlaceholderLambda both draw a 100 by 22 dp bar.
 */
package app.placeholders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.placeholders.ProgressScreen
import com.renterio.ui.compose.progress.ShimmerPlaceholderList
import designtheme.shimmerColor

object PlaceholderLambdas {

    val shimmerBlockLambda: @Composable () -> Unit = {
        ShimmerPlaceholderList(itemCount = 4)
    }

    val shimmerListLambda: @Composable () -> Unit = {
        ShimmerPlaceholderList(itemCount = 4)
    }

    val emptyStateLambda: @Composable () -> Unit = { BrainLoadingScreen() }

    /**
     * The padding comes before the size, so it adds to the outer bounds while the background fills
     * only the inner box: the bar is 200 by 34 dp and takes 216 by 56 dp of space.
     */
    val spacedPlaceholderLambda: @Composable () -> Unit = {
        Spacer(
            Modifier
                .padding(start = 16.dp, bottom = 22.dp)
                .width(200.dp)
                .height(34.dp)
                .background(MaterialTheme.shimmerColor, RoundedCornerShape(8.dp)),
        )
    }

    /**
     * Likewise the bottom padding is outside the sized box, so the bar is 150 by 22 dp and takes
     * 150 by 34 dp of space.
     */
    val placeholderRowLambda: @Composable () -> Unit = {
        Spacer(
            Modifier
                .padding(bottom = 12.dp)
                .height(22.dp)
                .width(150.dp)
                .background(MaterialTheme.shimmerColor, RoundedCornerShape(8.dp)),
        )
    }

    /**
     * The header is centred above a full-width Row that places the padded 200 dp bar and the 150
     * dp bar side by side.
     */
    val progressColumnLambda: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            BrainLoadingHeader()
            Row(modifier = Modifier.fillMaxWidth()) {
                ProgressScreen(content = spacedPlaceholderLambda)
                ProgressScreen(content = placeholderRowLambda)
            }
        }
    }

    val placeholderBarLambda: @Composable () -> Unit = {
        val shape = RoundedCornerShape(8.dp)
        Spacer(
            Modifier
                .width(100.dp)
                .height(22.dp)
                .background(MaterialTheme.shimmerColor, shape),
        )
    }

    val widePlaceholderLambda: @Composable () -> Unit = {
        val shape = RoundedCornerShape(8.dp)
        Spacer(
            Modifier
                .width(100.dp)
                .height(22.dp)
                .background(MaterialTheme.shimmerColor, shape),
        )
    }

    /**
     * Setting height before width gives the same result here, a 157 by 22 dp bar.
     */
    val narrowPlaceholderLambda: @Composable () -> Unit = {
        val shape = RoundedCornerShape(8.dp)
        Spacer(
            Modifier
                .height(22.dp)
                .width(157.dp)
                .background(MaterialTheme.shimmerColor, shape),
        )
    }

    /**
     * This is the smallest bar, 64 by 12 dp, with the same 8 dp corners as the others.
     */
    val smallPlaceholderLambda: @Composable () -> Unit = {
        val shape = RoundedCornerShape(8.dp)
        Spacer(
            Modifier
                .height(12.dp)
                .width(64.dp)
                .background(MaterialTheme.shimmerColor, shape),
        )
    }

    /**
     * The Surface draws BrainLoadingScreen on the theme's surface colour, which is the Surface
     * default.
     */
    val emptyStateContentLambda: @Composable () -> Unit = {
        Surface(content = emptyStateLambda)
    }
}
