package com.renterio.ui.compose.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StampedPathEffectStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.coroutines.launch
import palette.orbitingDots
import kotlin.math.min

/**
 * A composable that renders an animated loading indicator consisting of rotating rings of dots.
 *
 * The number of rings, the dot size, color, and animation speed can be customized.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param dotCount The number of dot rings to display.
 * @param color The color of the dots.
 * @param durationMillis The duration of the orbit animation in milliseconds.
 * @param dotSize The size (radius) of each dot.
 *
 * Usage:
 *
 * ```kotlin
 * OrbitingDots(
 *     modifier = Modifier.size(128.dp),
 *     dotCount = 6,
 *     color = Color.Blue,
 *     durationMillis = 1500,
 *     dotSize = 8f
 * )
 * ```
 */
@Composable
fun OrbitingDots(
    modifier: Modifier = Modifier,
    dotCount: Int = 4,
    color: Color = MaterialTheme.colorScheme.orbitingDots,
    durationMillis: Int = 4_000,
    dotSize: Float = 5f,
) {
    // One Animatable per ring, created once. There is no remember key, so a later change to
    // dotCount does not change the number of rings.
    val circlesProgresses = remember {
        buildList {
            repeat(dotCount) { add(Animatable(0f)) }
        }
    }
    // Turns the whole canvas through 360 degrees, linearly, once every durationMillis.
    val rotation by rememberInfiniteTransition(label = "").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing)
        ),
        label = ""
    )
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(durationMillis = durationMillis, easing = LinearEasing),
        repeatMode = RepeatMode.Restart
    )
    // The dot shape is centred on the origin with radius dotSize, and is stamped along each ring's
    // circle.
    val point = Path().apply {
        addOval(Rect(center = Offset(0f, 0f), radius = dotSize))
        close()
    }

    // Each ring runs 0 to 1 in its own coroutine, restarting at 0 each cycle. It stops only when
    // the effect leaves composition.
    LaunchedEffect(animationSpec) {
        circlesProgresses.forEachIndexed { index, progress ->
            launch {
                progress.animateTo(
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = animationSpec.animation,
                        repeatMode = animationSpec.repeatMode,
                        initialStartOffset = StartOffset(
                            durationMillis / circlesProgresses.size * index,
                            StartOffsetType.FastForward
                        )
                    ),
                )
            }
        }
    }

    // The rotation wraps the caller's modifier, so anything that modifier draws turns with the
    // dots.
    Canvas(
        modifier = Modifier.rotate(rotation).then(modifier)
    ) {
        // Half the smaller side, e.g. a 128x100 px canvas gives 50.
        val radiusOffset = min(size.width, size.height) / 2

        circlesProgresses.forEach { progress ->
            val progressValue = progress.value
            // The ring grows from the centre to radiusOffset each cycle. At progress 0.5 with
            // radiusOffset 50, the radius is 25 and dots are stamped every 30 px.
            val radius = radiusOffset * progressValue
            val path = PathEffect.stampedPathEffect(
                shape = point,
                advance = 60f * progressValue,
                phase = 0f,
                style = StampedPathEffectStyle.Morph
            )

            drawCircle(
                color = color,
                radius = radius,
                style = Stroke(
                    width = 2f,
                    pathEffect = path
                )
            )
        }
        drawCircle(
            color = Color.Transparent,
            radius = radiusOffset,
            alpha = 0.5f,
            style = Stroke(
                width = dotSize * 10
            )
        )
    }
}
