/*
 * Click listener that moves the given fragment's navigation up one level, whichever view was
 * clicked.
 */
package com.renterio.portfolio.ui.transactiondetails

import android.view.View
import androidx.navigation.fragment.findNavController

private class NavigateUpClickListener(
    private val fragment: FundTransactionDetailsFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
