/*
 * Bottom sheet listing direct debit payment days in the shared recycler layout under a fixed
 * title. The adapter receives dayList and a callback, and a picked day goes to onAction before the
 * sheet dismisses itself.
 */
package com.renterio.app.features.switching.view.views.bottomsheetdialogs

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.DirectDebitPaymentDay
import com.renterio.app.features.switching.view.views.recyclerviews.DaysRecyclerViewAdapter

class DirectDebitDayBottomSheet(
    context: Context,
    dayList: List<DirectDebitPaymentDay>,
    onAction: (day: DirectDebitPaymentDay) -> Unit
) : BottomSheetDialog(context) {

    init {
        setContentView(layoutInflater.inflate(R.layout.view_bottom_sheet_recyclerview, null))

        dismissWithAnimation = true
        setCanceledOnTouchOutside(true)

        // Both views are nullable lookups, so if the layout lacks either id, that step is silently
        // skipped.
        titleTextView()?.setText(R.string.directDebitPaymentDayKey)
        recyclerView()?.adapter = DaysRecyclerViewAdapter(dayList) { day ->
            onAction(day)
            dismiss()
        }
    }

    private fun titleTextView(): TextView? = findViewById(R.id.tv_bottom_sheet_title)

    private fun recyclerView(): RecyclerView? = findViewById(R.id.rv_bottom_sheet_list)

}
