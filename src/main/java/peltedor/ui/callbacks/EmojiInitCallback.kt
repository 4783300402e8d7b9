/*
 * Reports EmojiCompat initialization: a failure logs its message through Constants2.Logger2, and
 * success writes a debug log line.
 */
package peltedor.ui.callbacks

import android.util.Log
import app.util3.Constants2

internal class EmojiInitCallback : F2.a_2.d_2() {
    override fun a(e: Throwable?) {
        Constants2.Logger2.log("EmojiCompat initialization failed:${e?.localizedMessage}")
    }

    override fun b() {
        Log.d("[Peltedor] ", "EmojiCompat initialized")
    }
}
