/*
 * Fills the address form from each AddressResult: the text fields get the result's parts, and the
 * country picker row either shows the formatted country with a change action or prompts for a
 * choice.
 */
package com.renterio.address.view.fragments

import theme.ThemeAttrs
import com.renterio.app.platform.lifecycle.ContextUtils
import com.renterio.address.models.AddressResult
import com.renterio.ui.view.list_item.PlumMenuRow
import app.formatting.AmountFormatter
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.AppStrings
import app.ui.util.ContextThemeUtils

internal class ObservePropertyResultEmitter(
    private val fragment: RetrieveAddressFragment
) : FlowCollector<AddressResult> {

    override suspend fun emit(result: AddressResult) {
        with(fragment.binding) {
            postalCodeEditText.setText(result.postalCode)
            line1EditText.setText(result.line1)
            line2EditText.setText(result.line2)
            line3EditText.setText(result.line3)
            cityEditText.setText(result.city)
            countyEditText.setText(result.county)

            // The same formatted text fills both the country field and, when a country is present,
            // the picker row title.
            val formattedCountry = AmountFormatter.formatCountry(result.country, Locale.getDefault())
            countryEditText.setText(formattedCountry)

            // A whitespace-only country counts as blank and gets the prompt state: empty right
            // side, prompt title and the theme's primary color.
            if (result.country.isNotBlank()) {
                with (pmrCountry) {
                    setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)
                    setRightEditTitle(fragment.getString(AppStrings.changeKey))
                    setMenuTitle(formattedCountry)
                }
            } else {
                // Captures the binding because inside with(pmrCountry) the receiver this refers to
                // the row.
                val binding = this
                with (pmrCountry) {
                    setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
                    setMenuTitle(ContextUtils.getContext(binding).getString(AppStrings.chooseWithDotsKey))
                    setMenuTitleColor(ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), ThemeAttrs.colorPrimary))
                }
            }
        }
    }
}
