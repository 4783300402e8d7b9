/*
 * Shows a bottom sheet listing countries, where tapping a row passes that country to the caller's
 * callback and then closes the sheet. The title and list adapter are set once, in the initializer,
 * by looking up views in the inflated layout.
 */
package com.renterio.app.features.login.view.views

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.features.address.models.Country
import com.renterio.app.features.login.view.views.recyclerviews.CountriesAdapter

class CountriesBottomSheetDialog(
    context: Context,
    countries: List<Country>,
    headerTextRes: Int,
    onAction: (selectedCountry: Country) -> Unit
) : BottomSheetDialog(context) {

    init {
        // Inflated without a parent view, then attached to the sheet through setContentView.
        val itemView = layoutInflater.inflate(R.layout.view_bottom_sheet_recyclerview, null)
        setContentView(itemView)
        setDismissWithAnimation(true)
        setCanceledOnTouchOutside(true)

        // Each lookup yields null if the layout lacks the id, and the safe call then skips setting
        // the title or the adapter.
        titleTextView()?.setText(headerTextRes)
        recyclerView()?.adapter = CountriesAdapter(countries) { selectedCounty ->
            onAction(selectedCounty)
            // The callback runs before dismiss, so the caller gets the selection while the sheet
            // is still showing.
            dismiss()
        }
    }


    private fun titleTextView(): TextView? = findViewById(R.id.tv_bottom_sheet_title)

    private fun recyclerView(): RecyclerView? = findViewById(R.id.rv_bottom_sheet_list)
}
