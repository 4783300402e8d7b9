package app.ui.layout

import chart.DrawScope

/**
 * A [DrawElement] that draws two child elements [outer] and [inner] in the same bounds, inset by
 * this element's padding, and applies the offsets in [left], [top], [right], [bottom] as the
 * padding of [inner]
 */
class PaddingDecorator(
    private val outer: DrawElement,
    private val inner: DrawElement,
    left: Float = 0F,
    top: Float = 0F,
    right: Float = 0F,
    bottom: Float = 0F,
) : DrawElement() {
    /**
     * Uses one padding value for all four sides of [inner].
     */
    constructor(outer: DrawElement, inner: DrawElement, padding: Float = 0F) : this(
        outer,
        inner,
        padding,
        padding,
        padding,
        padding,
    )

    /**
     * These offsets go into [inner]'s own service, so [inner] applies them when it draws; this
     * element's padding is left unchanged.
     */
    init {
        inner.serviceHolder.service.left = left
        inner.serviceHolder.service.top = top
        inner.serviceHolder.service.right = right
        inner.serviceHolder.service.bottom = bottom
    }

    override fun draw(
        context: DrawScope,
        xPosition: Float,
        yPosition: Float,
        available: Float,
        availableHeight: Float,
        alpha: Float,
    ) {
        // Uses this element's padding, converted with toPx. For example, available 100 with a
        // right padding of 10px gives right 90.
        val left = context.toPx(serviceHolder.service.left) + xPosition
        val top = context.toPx(serviceHolder.service.top) + yPosition
        val right = available - context.toPx(serviceHolder.service.right)
        val bottom = availableHeight - context.toPx(serviceHolder.service.bottom)

        // Draw the outer element
        outer.draw(context, left, top, right, bottom, alpha)

        // Draw the inner element, which is inset by the padding set on it
        inner.draw(context, left, top, right, bottom, alpha)
    }
}
