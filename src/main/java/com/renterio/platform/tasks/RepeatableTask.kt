/*
 * Calls the listener's onTaskUpdate again and again through a Handler every interval milliseconds,
 * until cancelled or until maxRepeats updates have run, then calls onTaskFinished. With
 * smartPolling, runs go on only while interval(newDelay) keeps setting intervalFired.
 */
package com.renterio.platform.tasks

import android.os.Handler

/**
 * Polling and repeatable tasks
 */
class RepeatableTask(private var interval: Long, private var smartPolling: Boolean = false, private val listener: TaskListener) : Runnable {
	interface TaskListener {
		fun onTaskUpdate()
		fun onTaskFinished()
	}

	abstract class TaskListenerAdapter: TaskListener {
		override fun onTaskUpdate() {
		}

		override fun onTaskFinished() {
		}
	}

	private val handler: Handler = Handler()
	private var lastFiredOn: Long = 0
	private var maxRepeats = 0

	private var isRunning: Boolean = false

	private var currentRepeat: Int = 0
	private var intervalFired = true

	fun setSmartPolling(smartPolling: Boolean) {
		this.smartPolling = smartPolling
	}

	private fun interval() {
		intervalFired = true
		// Updates at once only when a full interval has passed since the last update; otherwise
		// the flag stays true so the next posted run fires.
		if (System.currentTimeMillis() >= lastFiredOn + interval) {
			intervalFired = false
			lastFiredOn = System.currentTimeMillis()
			doUpdate()
		}
	}

	fun interval(newDelay: Long) {
		interval()
		updateInterval(newDelay)
	}

	fun setMaxRepeats(maxRepeats: Int) {
		this.maxRepeats = maxRepeats
	}

	/**
	 * Starts X millis into the future waiting for the first update operation to happen
	 */
	private fun startWithDelay() {
		currentRepeat = 0
		handler.postDelayed(this, interval)
		isRunning = true
	}

	fun startNow() {
		currentRepeat = 0
		handler.postDelayed(this, 500)
		isRunning = true
	}

	fun cancel() {
		if (smartPolling) {
			// Lets the first run after a restart go ahead in smart mode.
			intervalFired = true
		}
		currentRepeat = 0
		handler.removeCallbacks(this)
		isRunning = false
	}

	fun reset() {
		maxRepeats = 0
		currentRepeat = 0
		cancel()
		startNow()
	}

	private fun updateInterval(interval: Long) {
		if (this.interval != interval) {
			this.interval = interval
			cancel()
			startWithDelay()
		}
	}

	override fun run() {
		if (!smartPolling) {
			doUpdate()
		} else if (intervalFired) {
			intervalFired = false
			lastFiredOn = System.currentTimeMillis()
			doUpdate()
		}
	}

	private fun doUpdate() {
		// A maxRepeats of zero means no limit. With maxRepeats 3, updates run at currentRepeat 0,
		// 1 and 2, and the fourth run cancels, which resets the count, then calls onTaskFinished.
		if (maxRepeats > 0) {
			if (currentRepeat < maxRepeats) {
				listener.onTaskUpdate()
				repeat()
			} else {
				cancel()
				listener.onTaskFinished()
			}
		} else {
			listener.onTaskUpdate()
			repeat()
		}
	}

	private fun repeat() {
		currentRepeat++
		handler.postDelayed(this, interval)
	}

}
