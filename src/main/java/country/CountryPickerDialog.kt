/*
 * Bottom-sheet dialog that lists countries and closes once one is picked. All setup runs in init:
 * inflate the layout, set the title, then attach a CountryAdapter.
 */
package country

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.nationalities.domain.model.Country

class CountryPickerDialog(
    context: Context,
    countries: List<Country>,
    dialogTitle: Int,
    onCountrySelected: (Country) -> Unit
) : BottomSheetDialog(context) {

    init {
        setContentView(layoutInflater.inflate(R.layout.view_bottom_sheet_recyclerview, null))
        j = true
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.tv_bottom_sheet_title)?.setText(dialogTitle)
        findViewById<RecyclerView>(R.id.rv_bottom_sheet_list)?.adapter =
            CountryAdapter(countries) { country ->
                onCountrySelected(country)
                // Dismissal comes after the caller's callback, so that callback runs while the
                // dialog is still showing.
                dismiss()
            }
    }
}
