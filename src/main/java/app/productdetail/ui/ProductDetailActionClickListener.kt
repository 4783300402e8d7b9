package app.productdetail.ui

import android.view.View
import com.fentavio.peltedor.storylypresenter.product.productdetail.b_2

/**
 * Product Detail Action Click Listener
 * Click events of the below buttons:
 * - Buy now
 * - Increase
 * - Decrease
 *
 * @property action determines which button is clicked
 */
class ProductDetailActionClickListener(
    private val action: Int,
    private val presenter: b_2
) : View.OnClickListener {

    /**
     * Increase has no constant here: any action value other than BUY_NOW or DECREASE falls through
     * to the increase branch.
     */
    companion object {
        const val BUY_NOW = 0

        const val DECREASE = 1
    }

    override fun onClick(v: View?) {
        when (action) {
            BUY_NOW -> {
                /** set buy now state and trigger buy now event */
                b_2.e(presenter, BuyNowState.Loading)
                // The loading state is set before onBuyNowClick runs, so the state is already
                // Loading when the event fires.
                presenter.onBuyNowClick()
            }
            DECREASE -> {
                /** decrease product quantity by 1 */
                presenter.quantity -= 1
            }
            else -> {
                /** increase product quantity by 1 */
                presenter.quantity += 1
            }
        }
    }
}
