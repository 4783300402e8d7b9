/*
 * Tagged warning and error logging helpers, plus one shared integer constant, for the app.
 */
package app.util3

import android.util.Log

object Constants2 {

    object Logger2 {
        fun warn(message: String) {
            Log.w("[Peltedor] ", message)
        }

        fun error(message: String) {
            Log.e("[Peltedor] ", message)
        }
    }

    const val defaultValue = 0
}
