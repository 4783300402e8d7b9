/*
 * Shows the given countries as a searchable list under a screen title, handing the query state and
 * wrapped options to SearchableItems and drawing each entry with CountrySelectionRow, whose taps
 * go straight to onSelect.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.ScreenTitle
import com.solnoza.payments.ui.components.SearchOptions
import com.solnoza.payments.ui.components.SearchableItems
import com.solnoza.payments.ui.models.Country
import com.solnoza.payments.ui.models.QueryState

@Composable
internal fun CountrySelectionList(
    title: String = stringResource(R.string.choose_your_country),
    query: QueryState,
    countries: List<Country> = emptyList(),
    selectedCountry: Country? = null,
    onSelect: ((Country) -> Unit) = {},
) {

    // A row is marked selected by comparing country codes, not Country objects, so a selection
    // with a matching code but other differing fields still shows as chosen.
    SearchableItems(
        modifier = Modifier.testTag("countries_list"),
        titleDecoration = { ScreenTitle(title) },
        query = query,
        items = SearchOptions(countries),
        itemContent = {
            CountrySelectionRow(
                it,
                it.countryCode == selectedCountry?.countryCode,
                onClick = onSelect
            )
        }
    )

}
