package com.renterio.ui.compose.progress

import android.graphics.Matrix
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content into a layer, then paints a moving gradient over it. The gradient's alpha
 * fades the content's alpha.
 */
internal class ShimmerBrush(
    durationMillis: Int,
    widthPx: Float,
) : DrawModifier {

    val basePaint = Paint()

    val colors: List<Color> = listOf(
        Color.Unspecified.copy(alpha = 0.25f),
        Color.Unspecified.copy(alpha = 1.0f),
        Color.Unspecified.copy(alpha = 0.25f),
    )

    val stops: List<Float> = listOf(0f, 0.5f, 1f)

    /**
     * The delay repeats every cycle, so each sweep waits durationMillis and one full period lasts
     * twice durationMillis.
     */
    val animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(
            durationMillis = durationMillis,
            delayMillis = durationMillis,
            easing = LinearEasing
        ),
        repeatMode = RepeatMode.Restart
    )

    val progress: Animatable<Float, AnimationVector1D> = Animatable(0f)

    val matrix = Matrix()

    /**
     * The gradient spans 2 x widthPx, centred on x = 0. The matrix moves it across the bounds.
     */
    val gradient: Shader = LinearGradientShader(
        from = Offset(-widthPx, 0f),
        to = Offset(widthPx, 0f),
        colors = colors,
        colorStops = stops,
        tileMode = TileMode.Clamp
    )

    val shimmerPaint = Paint().apply {
        isAntiAlias = true
        style = PaintingStyle.Fill
        // DstIn keeps the pixels already in the layer, scaling their alpha by the gradient's alpha.
        blendMode = BlendMode.DstIn
        shader = gradient
    }

    override fun ContentDrawScope.draw() {
        val bounds = size.toRect()
        val canvas = drawContext.canvas
        val width = bounds.size.width
        val totalWidth = width * 2
        val currentProgress = progress.value
        // E.g. width 200 gives totalWidth 400 and shimmerWidth 100, so the gradient centre moves
        // from -100 at progress 0 to 300 at progress 1.
        val translation = -totalWidth / 2 + currentProgress * totalWidth
        val shimmerWidth = totalWidth / 4 // Shimmer block width

        matrix.reset()
        matrix.postTranslate(shimmerWidth + translation, 0f)
        gradient.setLocalMatrix(matrix)

        // The content is drawn into a layer, then the gradient is blended on top of it.
        try {
            // The layer confines the DstIn blend to this content. The restore in finally keeps
            // saves balanced if drawContent throws.
            canvas.saveLayer(bounds, basePaint)
            drawContent()
            canvas.drawRect(bounds, shimmerPaint)
        } finally {
            canvas.restore()
        }
    }
}
