/*
 * Wraps CountDownTimer so that tick and finish handling can be passed as lambdas, and a null
 * callback does nothing.
 */
package com.renterio.platform.tasks

import android.os.CountDownTimer

class PlumCountDownTimer(millisInFuture: Long, interval: Long, var onTickCallback: ((millisUntilFinished: Long) -> Unit)? = null, var onFinishCallback: (() -> Unit)? = null) : CountDownTimer(millisInFuture, interval) {
	override fun onTick(millisUntilFinished: Long) = onTickCallback?.invoke(millisUntilFinished) ?: Unit
	override fun onFinish() = onFinishCallback?.invoke() ?: Unit
}
