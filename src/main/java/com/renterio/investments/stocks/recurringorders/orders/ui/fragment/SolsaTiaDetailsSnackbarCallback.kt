/*
 * Handles both snackbar buttons on the details screen. Each dismisses the snackbar and clears the
 * fragment's reference, and only the left button then cancels the order.
 */
package com.renterio.investments.stocks.recurringorders.orders.ui.fragment

import com.renterio.toast.CustomSnackBar

class SolsaTiaDetailsSnackbarCallback(private val fragment: SolsaTiaDetailsFragment) :
    CustomSnackBar.RightButtonListener,
    CustomSnackBar.LeftButtonListener {
  override fun onRightAction() {
    fragment.snackbar?.dismiss()
    fragment.snackbar = null
  }

  override fun onLeftAction() {
    fragment.snackbar?.dismiss()
    fragment.snackbar = null
    fragment.viewModel.cancelOrder()
  }
}
