/*
 * Shows countries in a bottom sheet under a given title, passes a tapped country to onAction and
 * then closes the sheet. All setup runs in init, so a caller only constructs the dialog and calls
 * show.
 */
package com.renterio.waitlist.ui

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.sheets.BottomSheetIds
import app.ui.sheets.BottomSheetLayouts
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.nationalities.domain.model.Country

class CountrySheetDialog(
    context: Context,
    countries: List<Country>,
    @StringRes titleRes: Int,
    onAction: (Country) -> Unit
) : BottomSheetDialog(context) {

    init {
        setContentView(layoutInflater.inflate(BottomSheetLayouts.view_bottom_sheet_recyclerview, null))
        dismissWithAnimation = true
        setCanceledOnTouchOutside(true)

        // The ?. calls leave the title or list unset, instead of throwing, if the inflated layout
        // lacks either id.
        findViewById<TextView>(BottomSheetIds.tv_bottom_sheet_title)?.setText(titleRes)
        findViewById<RecyclerView>(BottomSheetIds.rv_bottom_sheet_list)?.adapter =
            CountryAdapter(countries) { countryTapped ->
                onAction(countryTapped)
                // Runs after onAction, so each pick closes the sheet.
                dismiss()
            }
    }
}
