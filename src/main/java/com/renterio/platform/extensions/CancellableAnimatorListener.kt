/*
 * Links an Animator's callbacks to a suspended coroutine: when the animation ends, the held
 * continuation resumes, and when it is cancelled, the continuation is cancelled; start and repeat
 * events do nothing.
 */
package com.renterio.platform.extensions

import android.animation.Animator
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Internal class to set a [Animator.AnimatorListener] that will resume a coroutine.
 */
class CancellableAnimatorListener constructor(
    private val continuation: CancellableContinuation<Unit>,
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        continuation.resume(Unit)
    }

    override fun onAnimationCancel(p0: Animator) {
        // The waiting coroutine gets this exception instead of resuming normally with Unit.
        continuation.cancel(CancellationException("Animation cancelled"))
    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}
