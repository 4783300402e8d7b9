/*
 * Once behavior.L equals STATE_HIDDEN, detaches the product view from its parent. It then calls
 * onBasketButtonClicked if e holds WithGoToCart, or resume otherwise.
 */
package app.peltedor.productsheet

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fentavio.peltedor.storylypresenter.product.b_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ProductSheetCallback(
    val behavior: BottomSheetBehavior<FrameLayout>,
    val productView: b_2
) : BottomSheetBehavior.d_2() {
    override fun c(newState: Int, bottomSheet: View) {
        // The check reads behavior.L rather than newState.
        if (behavior.L == BottomSheetBehavior.STATE_HIDDEN) {
            (productView.parent as? ViewGroup)?.removeView(productView)
            // e is set by BasketButtonClickListener, so only its action 1 leads here.
            if (productView.e == ChipColors.WithGoToCart) {
                productView.onBasketButtonClicked()
            } else {
                productView.resume()
            }
        }
    }
    
    /**
     * The override has an empty body.
     */
    override fun b(bottomSheet: View) {}
}
