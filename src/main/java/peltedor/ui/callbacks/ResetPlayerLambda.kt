package peltedor.ui.callbacks

import com.fentavio.peltedor.PeltedorView
import kotlin.jvm.internal.Lambda

/**
 * Wraps peltedorView.a() as a no-argument function for use as a callback.
 */
internal class ResetPlayerLambda(private val peltedorView: PeltedorView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = peltedorView.a()
}
