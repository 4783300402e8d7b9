/*
 * Click listener chosen by action: each case stores a ChipColors value in the product view's e,
 * then passes STATE_HIDDEN to d when d is set.
 */
package app.peltedor.productsheet

import android.view.View
import com.fentavio.peltedor.storylypresenter.product.b_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Records on the product sheet which button was pressed and hides the sheet.
 */
internal class BasketButtonClickListener(
    val productView: b_2,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> productView.apply {
                e = ChipColors.Default
                d?.M(BottomSheetBehavior.STATE_HIDDEN)
            }
            1 -> productView.apply {
                // Only action 1 stores WithGoToCart, which ProductSheetCallback later reads to
                // choose onBasketButtonClicked over resume.
                e = ChipColors.WithGoToCart
                d?.M(BottomSheetBehavior.STATE_HIDDEN)
            }
            else -> productView.apply {
                // Any action other than 0 or 1 acts the same as 0.
                e = ChipColors.Default
                d?.M(BottomSheetBehavior.STATE_HIDDEN)
            }
        }
    }
}
