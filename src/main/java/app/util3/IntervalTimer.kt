/*
 * Holds a countdown's duration, interval, callbacks and flags; CountdownHandler, created lazily on
 * the main looper, reads them while locked on this timer.
 */
package app.util3

import android.content.Context
import android.os.Handler

class IntervalTimer(
    private val context:Context,
    val duration:Long,
    val interval:Long
) {
    val handler: Handler by lazy {
        CountdownHandler(this, context.mainLooper)
    }

    var onTick: ((Long) -> Unit)? = null
    var onFinish: (() -> Unit)? = null
    var finishTime = 0L
    var startTime = 0L
    var paused = false
    var cancelled = false
}
