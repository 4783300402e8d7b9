/*
 * Bottom sheet that lists countries and reports the one tapped: it inflates the list layout, sets
 * the title and adapter, and a tap calls onAction and closes the sheet.
 */
package com.renterio.app.features.waitlist.view

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.features.address.models.Country
import com.renterio.app.features.waitlist.view.adapter.CountriesAdapter

class CountriesBottomSheetDialog(
    context: Context,
    countries: List<Country>,
    headerTextRes: Int,
    onAction: (Country) -> Unit
) : BottomSheetDialog(context) {

    init {
        // The content view is set first because the view lookups below search it.
        setContentView(layoutInflater.inflate(R.layout.view_bottom_sheet_recyclerview, null))
        setDismissWithAnimation(true)
        setCanceledOnTouchOutside(true)
        titleTextView()?.setText(headerTextRes)
        // onAction runs before dismiss, so the caller receives the country while the sheet is
        // still showing.
        recyclerView()?.adapter = CountriesAdapter(countries) { country ->
            onAction(country)
            dismiss()
        }
    }

    /**
     * findViewById returns null when the layout lacks the view, and the ?. calls in init then skip
     * that step.
     */
    private fun titleTextView() =
      findViewById<TextView>(R.id.tv_bottom_sheet_title)

    private fun recyclerView() =
      findViewById<RecyclerView>(R.id.rv_bottom_sheet_list)
}
