/*
 * A bottom sheet dialog that shows the sort options. When an option is picked, it passes the
 * option to the listener and then closes itself.
 */
package app.sort

import android.content.Context
import app.binding.BottomSheetSortInvestmentsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption

class SortOptionsBottomSheet(
    context: Context,
    listener: (SortInvestmentsOption) -> Unit,
) : BottomSheetDialog(context) {

    init {
        val inflater = layoutInflater
        // There is no parent and no attaching here, because setContentView places the root view.
        val binding = BottomSheetSortInvestmentsBinding.inflate(inflater, null, false)
        setContentView(binding.root)

        val sortOptionsAdapter = SortOptionsAdapter { sortOption ->
            listener(sortOption)
            // dismiss runs after the listener, so the listener is called while the dialog is still
            // showing.
            dismiss()
        }
        binding.rvSortingOptions.adapter = sortOptionsAdapter
    }
}
