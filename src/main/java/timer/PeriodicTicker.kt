package timer

import android.os.Handler

/**
 * A Runnable that dispatches a callback with a specified delay between each call.
 * Can be configured as:
 * a) a repeating timer (singleShot = false)
 * b) a single-shot timer (singleShot = true), which ticks only on its first run
 *
 * @param intervalMillis Delay in milliseconds before the runnable is posted again.
 * @param singleShot Whether or not timer can tick once.
 * @param listener The listener for callbacks on each elapsed period.
 */
class PeriodicTicker(
    private val intervalMillis: Long,
    val singleShot: Boolean = false,
    private val listener: TickListener
) : Runnable {

    /**
     * Posts go to the Looper of the thread that built this ticker.
     */
    val handler = Handler()
    /**
     * Guards the single-shot path so the listener fires at most once.
     */
    var pending = true

    override fun run() {
        if (singleShot) {
            if (pending) {
                pending = false
                System.currentTimeMillis()
                listener.onTick()
                // Single-shot still reposts itself. Later runs see pending false and return
                // without ticking.
                handler.postDelayed(this, intervalMillis)
            }
            return
        }
        // Repeating mode ticks on every run, then reposts after intervalMillis.
        listener.onTick()
        handler.postDelayed(this, intervalMillis)
    }

    /**
     * The listener for callbacks on each elapsed period.
     */
    interface TickListener {
        /**
         * Called on the start of each period. Note that this is called even at the beginning of the timer
         * before first period has actually elapsed.
         */
        fun onTick()
    }

    /**
     * Empty onTick, so subclasses override only what they need.
     */
    abstract class TickListenerAdapter : TickListener {
        override fun onTick() {

        }
    }
}
