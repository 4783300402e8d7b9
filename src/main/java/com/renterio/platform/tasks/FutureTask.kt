/*
 * Runs the listener once, a given number of milliseconds later, on the looper of the thread that
 * built it, and cancel drops a pending run.
 */
package com.renterio.platform.tasks

import android.os.Handler

class FutureTask(listener: OnTaskRunListener) {
	interface OnTaskRunListener {
		fun onTaskRun()
	}

	private val handler = Handler()
	private val runnable = Runnable { listener.onTaskRun() }

	fun start(timeInFuture: Long) {
		handler.postDelayed(runnable, timeInFuture)
	}

	fun cancel() = handler.removeCallbacks(runnable)
}
