/*
 * On a cart selection, hands a non-null cart to peltedorView.m, then passes the same cart, null
 * included, to the optional callback.
 */
package peltedor.ui.callbacks

import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.data.managers.product.STRCart
import kotlin.jvm.internal.Lambda

internal class CartSelectedLambda(
    private val peltedorView: PeltedorView,
    private val callback: Function1<STRCart?, Unit>?,
) : Lambda<Unit>(1), Function1<STRCart?, Unit> {
    override fun  invoke(cart: STRCart?): Unit {
        cart?.let { peltedorView.m(it) }
        callback?.invoke(cart)
    }
}
