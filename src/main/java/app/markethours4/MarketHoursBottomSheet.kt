/*
 * Shows the market's open and close times as one formatted range inside a Material bottom sheet,
 * all set up in the constructor.
 */
package app.markethours4

import android.content.Context
import app.databinding.MarketHoursSheetBinding
import app.markethours2.MarketHoursFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.LocalDateTime

class MarketHoursBottomSheet(
    context: Context,
    marketOpenTime: LocalDateTime,
    marketCloseTime: LocalDateTime
): BottomSheetDialog(context) {
    init {
        val binding = MarketHoursSheetBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // The text is set once here, so showing different times needs a new sheet.
        binding.timeText.text = MarketHoursFormatter.formatTimeRange(marketOpenTime, marketCloseTime)
    }
}
