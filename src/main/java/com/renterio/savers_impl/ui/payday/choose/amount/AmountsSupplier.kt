/*
 * Builds the LiveData for one of two view model values, using the view model's own helpers to
 * compute it. Each invoke returns a new MutableLiveData whose value is already set, typed as Any,
 * so the caller must cast it.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import androidx.lifecycle.MutableLiveData

// which == 0 builds the three row items, any other value the chart amounts
class AmountsSupplier(
    private val instance: PayDaysChooseAmountViewModel,
    private val which: Int
) : () -> Any {
    /**
     * setValue, called inside apply, must run on the main thread, so invoke must be called there
     * too.
     */
    override fun invoke() = if (which == 0) {
        MutableLiveData<List<AmountItems>>().apply {
            // findLargestItemFor returns a pair whose first is the item and second the count,
            // turned to Int below.
            val largestElementAt15Percent =
                PayDaysChooseAmountViewModel.findLargestItemFor(instance.fractionOfAmount(0.15f))
            val largestElementAt10Percent =
                PayDaysChooseAmountViewModel.findLargestItemFor(instance.fractionOfAmount(0.1f))
            val largestElementAt5Percent =
                PayDaysChooseAmountViewModel.findLargestItemFor(instance.fractionOfAmount(0.05f))
            // Rows go 15%, 10%, 5%, so the fragment's first row shows the 15% entry.
            value = listOf(
                AmountItems(
                    largestElementAt15Percent.first,
                    largestElementAt15Percent.second.toInt(),
                    instance.fractionOfAmount(0.15f)
                ),
                AmountItems(
                    largestElementAt10Percent.first,
                    largestElementAt10Percent.second.toInt(),
                    instance.fractionOfAmount(0.1f)
                ),
                AmountItems(
                    largestElementAt5Percent.first,
                    largestElementAt5Percent.second.toInt(),
                    instance.fractionOfAmount(0.05f)
                )
            )
        }
    } else {
        MutableLiveData<ChartAmounts>().apply {
            value = instance.buildChartAmounts(
                            percentage = instance.selectedFraction
                        )
        }
    }
}
