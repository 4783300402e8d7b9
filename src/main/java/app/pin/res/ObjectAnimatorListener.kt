/*
 * Forwards each animation frame to one of several target types, chosen by the integer kind fixed
 * at construction, and casts the untyped target to the type that kind expects. Most branches read
 * the animator's current value as an Int or Float and push it into the target. If kind and target
 * do not match, the first frame fails with a ClassCastException. Any kind outside 0 to 10 falls to
 * the last branch.
 */
package app.pin.res

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.app.u_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.ui.DefaultTimeBar
import com.airbnb.lottie.v_2
import com.fentavio.peltedor.storylypresenter.storylylayer.j_2
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.textfield.i_2
import com.renterio.ui.view.keyboard.PlumDotView
import o2.T_2

// Animation update callbacks for several targets, selected by [kind]
class ObjectAnimatorListener(private val target: Any?, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Builds a kind 8 listener whose target is the given view, so each frame invalidates that
     * view's parent.
     */
    constructor(bottomSheetLayoutListener: T_2, secondSheet: View) : this(
        secondSheet,
        8
    )

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as PlumDotView).setColor(animation.animatedValue as Int)
            1 -> {
                val floatValue = animation.animatedValue as Float
                val layout = target as ClippableRoundedCornerLayout
                layout.a(layout.left, layout.top, layout.right, layout.bottom, floatValue)
            }
            2 -> {
                val bar = target as DefaultTimeBar
                bar.F = animation.animatedValue as Float
                bar.invalidate(bar.a)
            }
            3 -> {
                val drawable = target as v_2
                val asyncUpdates = drawable.M
                // A null setting falls back to a default before the comparison against ENABLED.
                if ((asyncUpdates ?: com.airbnb.lottie.d_2.a) == com.airbnb.lottie.a_2.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.r?.t(drawable.b.d())
                }
            }
            4 -> {
                val scrimColor = e2.d_2.j(
                    -1728053248,
                    ta.b_2.c(animation.animatedFraction, com.google.android.material.navigation.b_2.a, 0)
                )
                (target as DrawerLayout).setScrimColor(scrimColor)
            }
            5 -> (target as j.b_2).setProgress(animation.animatedValue as Float)
            6 -> (target as com.google.android.material.internal.e_2).a(animation.animatedValue as Float)
            7 -> (target as i_2).d.setAlpha(animation.animatedValue as Float)
            // A View target is used as is; any other target is cast to u_2.c and the view is read
            // from its enclosing instance.
            8 -> ((if (target is View) target else (target as u_2.c).`this$0`.d).parent as View).invalidate()
            // The safe call skips the frame when the drawable is null.
            9 -> (target as GradientDrawable?)?.setColor(animation.animatedValue as Int)
            10 -> j_2.r(target as j_2, animation)
            else -> {
                val alphaTarget = target as wa.b_2
                val floatValue = animation.animatedValue as Float
                // A value of 0.5 gives 127.5, truncated to an alpha of 127.
                alphaTarget.j.setAlpha((255.0f * floatValue).toInt())
                alphaTarget.x = floatValue
            }
        }
    }
}
