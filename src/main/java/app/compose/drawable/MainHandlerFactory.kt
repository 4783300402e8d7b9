/*
 * Supplies a Handler bound to the main Looper, with a new one on each call.
 */
package app.compose.drawable

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
