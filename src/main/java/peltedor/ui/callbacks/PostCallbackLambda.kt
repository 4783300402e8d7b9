/*
 * Posts a ListenerRunnable built with 16 to the view's queue, then immediately calls the optional
 * callback without waiting for that runnable to run.
 */
package peltedor.ui.callbacks

import com.fentavio.peltedor.PeltedorView
import app.dispatch2.ListenerRunnable
import kotlin.jvm.internal.Lambda

internal class PostCallbackLambda(
    private val peltedorView: PeltedorView,
    private val callback: Function0<Unit>?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        peltedorView.post(ListenerRunnable(peltedorView, 16))
        callback?.invoke()
    }
}
