/*
 * A bottom sheet dialog whose content is inflated once from YieldRateDescriptionBinding at
 * construction, with no parent view.
 */
package app.state2

import android.content.Context
import app.binding5.YieldRateDescriptionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ContentBottomSheet(context: Context) : BottomSheetDialog(context) {

    init {
        setContentView(
            YieldRateDescriptionBinding.inflate(
                layoutInflater,
                null,
                false
            ).root
        )
    }
}
