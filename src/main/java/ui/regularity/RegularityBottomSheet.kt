/*
 * Shows a bottom sheet of four frequency choices; tapping one passes the matching RegularityEnum
 * value to onAction and then closes the sheet.
 */
package ui.regularity

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.regulars.domain.models.RegularityEnum
import com.renterio.app.databinding.BottomSheetFrequencyBinding

class RegularityBottomSheet(
    context: Context,
    val onAction: (RegularityEnum) -> Unit,
) : BottomSheetDialog(context) {

    init {
        // The layout root becomes the dialog content before any listener is attached, because
        // every option view comes from this binding.
        val binding =
            BottomSheetFrequencyBinding.inflate(layoutInflater).also { setContentView(it.root) }
        dismissWithAnimation = true
        setCanceledOnTouchOutside(true)

        // Set click listeners for each frequency option
        binding.tvWeekly.setOnClickListener {
            // The callback runs before dismiss(), so onAction gets the choice while the sheet is
            // still showing.
            onAction(RegularityEnum.WEEKLY)
            dismiss()
        }

        binding.tvFortnightly.setOnClickListener {
            onAction(RegularityEnum.FORTNIGHTLY)
            dismiss()
        }

        binding.tvMonthly.setOnClickListener {
            onAction(RegularityEnum.MONTHLY)
            dismiss()
        }

        binding.tvQuarterly.setOnClickListener {
            onAction(RegularityEnum.QUARTERLY)
            dismiss()
        }

    }
}
