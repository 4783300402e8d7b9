/*
 * Bottom sheet asking whether the user's stay at an address exceeds three years. Each row reports
 * its fixed Boolean to onAction, then closes the sheet; an outside touch closes it without calling
 * onAction.
 */
package com.renterio.app.features.switching.view.views.bottomsheetdialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.ui.menu.PlumMenuRow

class AddressDurationBottomSheetDialog(
    context: Context,
    onAction: (isMoreThanThreeYears: Boolean) -> Unit
) : BottomSheetDialog(context) {

    init {
        val contentView = layoutInflater.inflate(R.layout.view_bottom_sheet_address_duration, null)
        setContentView(contentView)
        dismissWithAnimation = true
        setCanceledOnTouchOutside(true)

        pmrMoreThanThreeYears?.setOnClickListener {
            onAction(true)
            dismiss()
        }

        pmrLessThanThreeYears?.setOnClickListener {
            onAction(false)
            dismiss()
        }
    }

    /**
     * A getter with no backing field, looked up on each read, so init can use it even though it is
     * declared below.
     */
    private val pmrMoreThanThreeYears: PlumMenuRow?
        get() = findViewById(R.id.pmr_more_than_three_years)

    private val pmrLessThanThreeYears: PlumMenuRow?
        get() = findViewById(R.id.pmr_less_than_three_years)

}
