/*
 * Applies each animation frame's Int value to a view's size or margins, with the branch chosen by
 * the kind given at construction; kind 2 passes the view and animator to BackgroundUtils instead.
 */
package app.pin.res

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import io.intercom.android.sdk.utilities.BackgroundUtils

// Size and margin animation callbacks for a view, selected by [kind]
class ViewAnimatorListener(private val view: View, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Width and height get the same value, so the view stays square while it animates.
                view.layoutParams.height = animation.animatedValue as Int
                view.layoutParams.width = animation.animatedValue as Int
                view.requestLayout()
            }
            1 -> {
                val layoutParams = view.layoutParams
                layoutParams.height = animation.animatedValue as Int
                // Reassigning layoutParams also requests a new layout, so no separate
                // requestLayout call is needed.
                view.layoutParams = layoutParams
            }
            2 -> BackgroundUtils.a(view, animation)
            3 -> {
                // Here and in the last branch, a view whose params are not
                // LinearLayout.LayoutParams keeps its margin, but layout is still requested.
                val margin = animation.animatedValue as Int
                (view.layoutParams as? LinearLayout.LayoutParams)?.leftMargin = margin
                view.requestLayout()
            }
            4 -> {
                val height = animation.animatedValue as Int
                view.layoutParams.height = height
                view.requestLayout()
            }
            else -> {
                val margin = animation.animatedValue as Int
                (view.layoutParams as? LinearLayout.LayoutParams)?.rightMargin = margin
                view.requestLayout()
            }
        }
    }
}
