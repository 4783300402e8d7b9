package app.productdetail.ui

import android.view.View
import com.fentavio.peltedor.storylypresenter.product.productdetail.h_2

/**
 * Product Detail Close Click Listener
 * Click events of the buttons that reset the sheet state
 *
 * @property action determines which button is clicked
 */
class ProductDetailCloseClickListener(
    private val action: Int,
    private val detailView: h_2
) : View.OnClickListener {

    /**
     * There is only one constant because every action value does the same thing.
     */
    companion object {
        const val CLOSE = 0
    }

    override fun onClick(v: View?) {
        // Both branches reset to SheetState.Default, so any action value, CLOSE or not, closes the
        // page.
        when (action) {
            CLOSE -> {
                /** close product detail page by: resetting the sheet state */
                detailView.e(SheetState.Default)
            }
            else -> {
                /** close product detail page by: resetting the sheet state */
                detailView.e(SheetState.Default)
            }
        }
    }
}
