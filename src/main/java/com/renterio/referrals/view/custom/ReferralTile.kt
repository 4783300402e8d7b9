/*
 * A circular tile view that clips everything it draws to a circle and tints its body background
 * from a colour string. onSizeChanged rebuilds the shared clip path for the new size, and
 * dispatchDraw applies that path before the children draw, so the circle follows the current size.
 */
package com.renterio.referrals.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.renterio.referrals.R
import app.referrals.binding.ViewReferralTileBinding
import kotlin.math.min
import app.ui.util.ColorParser
import app.ui.util.ContextThemeUtils
import viewbinding.ViewBindingDelegate

class ReferralTile : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val bindingDelegate = ViewBindingDelegate(ViewReferralTileBinding::class.java, this)
    private val binding: ViewReferralTileBinding by bindingDelegate

    private val clipPath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        // Restoring to the saved count removes the clip once the children are drawn, so drawing
        // done after this call is not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    // Children are clipped to the largest circle centred in the view.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 200×120 view gives a centre of (100, 60) and a radius of min(100, 60) = 60,
        // so the circle touches the top and bottom edges.
        val cx = w / 2f
        val cy = h / 2f
        // Without reset, each resize would add another circle to the same path instead of
        // replacing it.
        clipPath.reset()
        clipPath.addCircle(
            cx,
            cy,
            min(cx, cy),
            Path.Direction.CW,
        )
        clipPath.close()
    }

    /**
     * ColorParser parses the colour string, and each call replaces the body background with a
     * newly tinted drawable, so the most recent colour is the one shown.
     */
    fun setColor(color: String) {
        binding.body.background = ContextThemeUtils.tintDrawable(
            context = context,
            resId = R.drawable.ic_referral_body,
            color = ColorParser.parseColor(color)
        )
    }

}
