/*
 * Bottom sheet that lists meter types under a caller-chosen heading resource and returns the
 * chosen one. It reuses the shared recycler layout, and the adapter's item callback forwards the
 * picked MeterType to onAction and then dismisses. Touching outside dismisses without any
 * callback.
 */
package com.renterio.app.features.switching.view.views.bottomsheetdialogs

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.energy.AboutYourHomeView
import com.renterio.app.features.switching.view.views.recyclerviews.energy.MeterTypeRecyclerViewAdapter

class MeterTypeBottomSheetDialog(
    context: Context,
    meterTypeList: List<AboutYourHomeView.MeterType>,
    @StringRes headerTextRes: Int,
    onAction: (meterType: AboutYourHomeView.MeterType) -> Unit
) : BottomSheetDialog(context) {

    init {
        setContentView(layoutInflater.inflate(R.layout.view_bottom_sheet_recyclerview, null))

        dismissWithAnimation = true
        setCanceledOnTouchOutside(true)

        // headerTextRes must name a string resource, because setText with an id that is not a
        // string throws at runtime.
        titleTextView()?.setText(headerTextRes)
        recyclerView()?.adapter = MeterTypeRecyclerViewAdapter(meterTypeList) { paymentType ->
            onAction(paymentType)
            dismiss()
        }
    }

    private fun titleTextView(): TextView? = findViewById(R.id.tv_bottom_sheet_title)

    private fun recyclerView(): RecyclerView? = findViewById(R.id.rv_bottom_sheet_list)

}
