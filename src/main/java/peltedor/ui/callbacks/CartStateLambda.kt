/*
 * Stores each cart it receives, null included, as the presenter's current cart, replacing the
 * previous value.
 */
package peltedor.ui.callbacks

import com.fentavio.peltedor.data.managers.product.STRCart
import presenter.StorylyPresenter
import kotlin.jvm.internal.Lambda

internal class CartStateLambda(private val peltedorPresenter: StorylyPresenter) : Lambda<Unit>(1), Function1<STRCart?, Unit> {
    override fun  invoke(cart: STRCart?) {
        peltedorPresenter.cart = cart
    }
}
