package remote.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.resources.DimenResources

/**
 * Box clipped to a circle and filled with a colour; missing arguments fall back to theme defaults
 * (the highest surface container colour, 40dp).
 */
@Composable
fun BackgroundBox(
    modifier: Modifier = Modifier,
    height: Dp = dimensionResource(DimenResources.dim_40),
    color: Color = MaterialTheme.colors.surfaceContainerHighestColor(),
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color)
            .size(height)
    )
}
