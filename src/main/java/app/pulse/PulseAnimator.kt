/*
 * Makes a view pulse by scaling it up to 1.2 and back, repeating until stop is called.
 */
package app.pulse

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

class PulseAnimator(target: View) {
    
    val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        target,
        PropertyValuesHolder.ofFloat("scaleX", 1.2f),
        PropertyValuesHolder.ofFloat("scaleY", 1.2f)
    )
    
    fun start() {
        animator.apply {
            duration = 300
            repeatCount = ValueAnimator.INFINITE
            // REVERSE with INFINITE repeats turns each 300 ms grow into a matching shrink; cancel
            // in stop leaves the view at whatever scale it had reached.
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }
    
    fun stop() {
        animator.cancel()
    }
}
