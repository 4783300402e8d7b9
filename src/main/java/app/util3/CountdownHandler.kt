package app.util3

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * Each message reads and updates the timer under its lock.
 */
class CountdownHandler(
    val timer: IntervalTimer,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        synchronized(timer) {
            if (timer.cancelled) {
                return
            }
            val millisLeft = timer.finishTime - SystemClock.elapsedRealtime()
            if (millisLeft <= 0) {
                timer.onFinish?.invoke()
            } else if (millisLeft < timer.interval) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft)
            } else {
                val lastTickStart = SystemClock.elapsedRealtime()

                // Passes the elapsed milliseconds: a duration of 5000 with 3000 left gives 2000.
                timer.onTick?.invoke(timer.duration - millisLeft)

                // take into account user's onTick taking time to execute
                var delay = lastTickStart - SystemClock.elapsedRealtime() + timer.interval

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) delay += timer.interval

                // A paused timer stops rescheduling, so resuming needs a new message posted.
                if (!timer.paused) {
                    sendMessageDelayed(obtainMessage(1), delay)
                }
            }
        }
    }
}
