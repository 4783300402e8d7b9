/*
 * Bottom sheet that lists payment means under a caller-chosen heading and hands back the selected
 * AboutYourHomeView.PaymentMean. The layout, title view and list view use the same ids as the
 * direct debit and meter type sheets, so a change to that layout affects all three.
 */
package com.renterio.app.features.switching.view.views.bottomsheetdialogs

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.energy.AboutYourHomeView
import com.renterio.app.features.switching.view.views.recyclerviews.energy.PaymentTypeRecyclerViewAdapter

class PaymentTypeBottomSheetDialog(
    context: Context,
    paymentTypeList: List<AboutYourHomeView.PaymentMean>,
    @StringRes headerTextRes: Int,
    onAction: (paymentType: AboutYourHomeView.PaymentMean) -> Unit
) : BottomSheetDialog(context) {

    init {
        setContentView(layoutInflater.inflate(R.layout.view_bottom_sheet_recyclerview, null))

        dismissWithAnimation = true
        setCanceledOnTouchOutside(true)

        titleTextView()?.setText(headerTextRes)
        // onAction runs before dismiss, so the caller gets the choice even while the dismissal is
        // animated.
        recyclerView()?.adapter = PaymentTypeRecyclerViewAdapter(paymentTypeList) { paymentType ->
            onAction(paymentType)
            dismiss()
        }
    }

    private fun titleTextView(): TextView? = findViewById(R.id.tv_bottom_sheet_title)

    private fun recyclerView(): RecyclerView? = findViewById(R.id.rv_bottom_sheet_list)

}
