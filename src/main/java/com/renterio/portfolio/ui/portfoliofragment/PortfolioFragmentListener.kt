/*
 * Groups three fragment callbacks in one object. The toolbar's right button opens the splitter,
 * and swipe-to-refresh fetches performance again. Checking a chip makes that chip's item the view
 * model's current selection and amount.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.renterio.portfolio.ui.performance.models.PerformanceDataItem
import com.renterio.portfolio.ui.performance.models.PerformanceDataItemInfo
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.badge.PlumChipGroup

class PortfolioFragmentListener(
    private val fragment: PortfolioFragment
) : PlumToolbar.RightClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    PlumChipGroup.OverallCheckedListener {

    override fun onRightClick() {
        fragment.viewModel.onSplitterPressed()
    }

    override fun onRefresh() {
        fragment.viewModel.fetchPerformance()
    }

    override fun onCheckedChanged(chip: Chip, isChecked: Boolean) {
        // Unchecks are ignored; the newly checked chip drives the update.
        if (isChecked) {
            fragment.viewModel.apply {
                // Each chip's tag must hold a PerformanceDataItem, or the cast throws.
                val selectedItem = chip.tag as PerformanceDataItem
                dataItem = selectedItem
                amount = selectedItem.amount
                // dataItem is assigned just above, so the info LiveData is set whenever the cast
                // succeeds.
                dataItem?.let {
                    dataItemInfoLiveData.value = PerformanceDataItemInfo(it)
                }
            }
        }
    }
}
