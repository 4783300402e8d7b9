package app.productdetail.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fentavio.peltedor.storylypresenter.product.productdetail.h_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetCallback onStateChanged listener
 * When sheet is hidden, trigger resume or onBuyNowSuccess
 *
 * @property behavior bottom sheet behavior
 * @property detailView product detail view
 */
class ProductDetailSheetCallback(
    private val behavior: BottomSheetBehavior<FrameLayout>,
    private val detailView: h_2,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The check reads behavior.state rather than newState, so it acts on the behavior's state
        // at the time of the callback.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            /** remove bottom sheet from view hierarchy */
            (detailView.parent as? ViewGroup)?.removeView(detailView)

            // Only WithSuccess leads to onBuyNowSuccess; every other value resumes.
            if (detailView.o == SheetState.WithSuccess) {
                /** on sheet success callback */
                detailView.onBuyNowSuccess()
            } else {
                /** on resume callback */
                detailView.resume()
            }
        }
    }
}
