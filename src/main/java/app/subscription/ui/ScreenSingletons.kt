/*
 * Holds reusable composable lambdas for the subscription UI: a shimmer loading placeholder, a row
 * and a column of camera guide pieces, a divider and a preview of it. Each is a val of an object,
 * so it is created once and the same instance is passed wherever it is used. That lets one lambda
 * be handed straight to another's content slot, as dividerPreview does with divider.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ShimmerPlaceholderList
import theme.surfaceBackground

internal object ScreenSingletons {
    /**
     * Shows three placeholder rows with containers. The bare Modifier leaves the list at its
     * default size.
     */
    val shimmerPlaceholder: @Composable () -> Unit = {
        ShimmerPlaceholderList(modifier = Modifier, listSize = 3, showContainers = true)
    }

    /**
     * SpaceBetween across the full width pushes the small guide to the start edge and the medium
     * guide to the end.
     */
    val rowLayout: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            cameraGuideSmall()
            cameraGuideMedium()
        }
    }

    /**
     * Stacks medium, large and medium guides with 16dp gaps, inside 12dp vertical and 16dp
     * horizontal padding.
     */
    val columnLayout: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp, horizontal = 16.dp)
        ) {
            cameraGuideMedium()
            Spacer(modifier = Modifier.height(height = 16.dp))
            cameraGuideLarge()
            Spacer(modifier = Modifier.height(height = 16.dp))
            cameraGuideMedium()
        }
    }

    val divider: @Composable () -> Unit = { loadingSection() }

    /**
     * Uses a full-size Surface in the theme's surfaceBackground color, and reuses divider as the
     * content lambda instead of wrapping it again.
     */
    val dividerPreview: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.surfaceBackground,
            content = divider
        )
    }
}
