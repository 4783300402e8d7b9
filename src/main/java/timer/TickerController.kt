package timer

import android.os.Handler
import app.dispatch2.ListenerRunnable

/**
 * Holds a handler and a runnable bound to the given listener.
 * @param listener [TickerController.TickerListener]
 */
class TickerController(listener: TickerListener) {

    /**
     * Handler() binds to the calling thread's Looper, so build this on a looper thread.
     */
    val handler: Handler = Handler()

    // 24 selects which task the runnable performs for the listener.
    val tickTask = ListenerRunnable(listener, 24)


    interface TickerListener
}
