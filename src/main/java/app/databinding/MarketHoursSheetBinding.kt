/*
 * Inflates the market hours sheet and keeps its time text view for the sheet to fill in.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.renterio.app.R

/**
 * The views of layout market_hours_sheet (MarketHoursBottomSheet): the sheet and its trading hours.
 */
class MarketHoursSheetBinding private constructor(
    private val rootView: View,
    val timeText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java callers write MarketHoursSheetBinding.inflate without going through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MarketHoursSheetBinding =
            inflater.inflate(R.layout.market_hours_sheet, parent, false).let { root ->
                if (attachToParent) parent?.addView(root)
                // time_text is looked up under the root just inflated, whether or not it was added
                // to parent.
                MarketHoursSheetBinding(root, root.findViewById(R.id.time_text))
            }
    }
}
