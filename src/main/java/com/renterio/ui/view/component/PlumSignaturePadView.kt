/*
 * A card that records finger strokes into a single Path and paints it. Touch down starts a new
 * subpath at the finger, and each move adds a straight segment and triggers a redraw. The first
 * move sets drawn to true, so a tap alone leaves it false. Other actions, including up, return
 * false and draw nothing new.
 */
package com.renterio.ui.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import app.resources.AttrResources
import app.resources.DimenResources
import app.ui.util.ContextThemeUtils
import com.google.android.material.card.MaterialCardView

/**
 * Signature pad view for drawing a signature.
 */
class PlumSignaturePadView : MaterialCardView {

    private val paint: Paint
    /**
     * Public and never reset in this class, so strokes from every gesture build up here.
     */
    val path: Path

    var drawn = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setCardBackgroundColor(ContextThemeUtils.resolveDataValue(context, AttrResources.backgroundSecondary))
        radius = resources.getDimension(DimenResources.dim_12)
        cardElevation = resources.getDimension(DimenResources.dim_0)

        paint = Paint().apply {
            isAntiAlias = true
            color = ContextThemeUtils.resolveDataValue(context, AttrResources.textDefault)
            style = Paint.Style.STROKE
            strokeWidth = 8f
        }
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        // event.action is unmasked, so multi-touch pointer actions carrying index bits fall
        // through to else.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                if (!drawn) {
                    drawn = true
                }
            }
            else -> return false
        }
        invalidate()
        // Returning true for DOWN is what keeps the following MOVE events arriving at this view.
        return true
    }

}
