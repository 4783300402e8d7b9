/*
 * Composable factories that build border, inset, text-style and paragraph objects inside remember,
 * so each object is rebuilt only when one of its key arguments changes between recompositions.
 * Colors arrive as Long values and are converted with toColor inside the cached block.
 */
package ui.text

import graphics.Palette
import graphics.toColor
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isEm
import androidx.compose.ui.unit.isSp
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import chart.Border
import app.chart.ShapeRenderer
import chart.TextStyle
import app.shader.ShaderFactory
import shape.Shape
import layout.Inset
import app.ui.layout.PaddingDecorator
import geometry.Corners
import geometry.FloatQuad
import geometry.FloatQuadFactory
import paragraph.Paragraph

/**
 * styleOn is used as the stroke width and styleOff as the fill color.
 */
@Composable
fun rememberBorder(
    textColor: Long,
    height: Float,
    shape: ShapeRenderer,
    renderer: ShaderFactory?,
    cornerRadius: FloatQuad = FloatQuadFactory.getZero(),
    styleOn: Float,
    styleOff: Long,
): Border {
    // Every parameter is a key, so changing any one of the seven builds a new Border.
    return remember(
        textColor, height, shape, renderer,
        cornerRadius, styleOn, styleOff
    ) {
        Border(
            color = textColor.toColor(),
            height = height,
            shape = shape,
            shader = renderer,
            cornerRadius = cornerRadius,
            strokeWidth = styleOn,
            fillColor = styleOff.toColor()
        )
    }
}

/**
 * modifier becomes before, width becomes after, x becomes top and height becomes bottom; all four
 * default to 0.
 */
@Composable
fun rememberInsetBorder(
    outer: TextStyle,
    inner: Inset,
    modifier: Float = 0f,
    width: Float = 0f,
    height: Float = 0f,
    x: Float = 0f
): PaddingDecorator {
    return remember(outer, inner, modifier, width, height, x) {
        PaddingDecorator(
            border = outer,
            content = inner,
            before = modifier,
            after = width,
            top = x,
            bottom = height
        )
    }
}

/**
 * style is the font-size preset and clazz is the text color; shader, corner radius, stroke width
 * and stroke color are fixed.
 */
@Composable
fun rememberTextStyle(
    style: Shape?,
    clazz: Long
): TextStyle {
    val cornerRadius = FloatQuadFactory.getZero()
    val strokeWidth = 0f
    val strokeColor = Palette.defaultStroke
    // Only style and clazz come from the caller; the other keys are set just above or are null.
    return remember(style, clazz, null, cornerRadius, strokeWidth, strokeColor) {
        TextStyle(
            presetFontSize = style,
            textColor = clazz.toColor(),
            shader = null,
            cornerRadius = cornerRadius,
            strokeWidth = strokeWidth,
            strokeColor = strokeColor.toColor()
        )
    }
}

@Composable
fun rememberParagraph(
    color: Long = Palette.defaultText,
    size: TextUnit,
    spec: TextStyle? = null,
    transformations: TextUtils.TruncateAt = TextUtils.TruncateAt.END,
    quad: Int = 1,
    colors: Corners = FloatQuadFactory.getZero(),
    parent: Corners = FloatQuadFactory.getZero(),
    visual: Typeface? = null,
    particle: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
): Paragraph {
    return remember(
        color,
        size,
        spec,
        transformations,
        quad,
        colors,
        parent,
        visual,
        particle
    ) {
        // Values are first gathered in a Builder and then copied field by field onto a new
        // Paragraph below.
        val builder = Paragraph.Builder().apply {
            Color = color.toColor()
            // Sizes in sp or em keep their value; any other unit falls back to 12.
            FontSize = when {
                // For example, 16.sp gives 16f and 1.5.em gives 1.5f, the raw number with no
                // conversion, while TextUnit.Unspecified gives 12f.
                size.isSp -> size.value
                size.isEm -> size.value
                else -> 12f
            }
            Ellipsize = transformations
            NumLines = quad
            TextStyle = spec
            LeftCorners = colors
            RightCorners = parent
            this.visual = visual
            alignment = particle
        }
        // quad becomes lineCount, colors becomes the left corners and parent becomes the right
        // corners.
        Paragraph().apply {
            paint.color = builder.Color
            textSize = builder.FontSize
            paint.typeface = builder.visual
            ellipsize = builder.Ellipsize
            lineCount = builder.NumLines
            textStyle = builder.TextStyle
            alignment = builder.alignment
            leftCorners.set(builder.LeftCorners)
            rightCorners.set(builder.RightCorners)
        }
    }
}
