/*
 * Forwards transaction details clicks to the fragment's view model. Id 0 calls onBackClicked and
 * any other id calls onHelpClicked; the clicked view is ignored.
 */
package com.renterio.card.ui.fragments

import android.view.View

internal class CardTransactionDetailsClickListener(
  private val fragment: CardTransactionDetailsFragment,
  private val id: Int,
) : View.OnClickListener {
  public override fun onClick(view: View?): Unit = when (id) {
    0 -> this.fragment.viewModel.onBackClicked()
    else -> this.fragment.viewModel.onHelpClicked()
  }
}
