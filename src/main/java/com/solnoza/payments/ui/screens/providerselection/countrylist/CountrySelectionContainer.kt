/*
 * Shows a searchable country picker. Each query edit from the search bar updates the remembered
 * query state, which re-filters the screen's country list on recomposition. The filtered list
 * drives both the visible content and a spoken result summary. Picking a country goes to
 * onCountrySelected, and back presses or the bar's back action go to onAbort.
 */
package com.solnoza.payments.ui.screens.providerselection.countrylist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.toolbars.SearchBar
import com.solnoza.payments.ui.models.Country
import com.solnoza.payments.ui.models.QueryState
import com.solnoza.payments.ui.screens.providerselection.ProviderSelectionScreen
import com.solnoza.payments.ui.screens.providerselection.components.CountrySelectionList
import com.solnoza.payments.ui.screens.searchselect.components.EmptyView
import com.solnoza.payments.ui.utils.ContentChangeAccessibilityAnnouncement

// Announces the number of search results (or the empty state) whenever a non-blank query changes.
@Composable
public fun CountrySelectionAccessibilityAnnouncements(query: QueryState, countries: List<Country>) {
    val context = LocalContext.current
    val size = countries.size
    // A blank query produces no announcement at all, so clearing the search field stays silent.
    if (query.inner.isNotBlank()) {
        // For 3 matches, the plural "items" string is built for quantity 3 and inserted into the
        // result-count text. For 0 matches, the not-found title and description are joined with ".
        // ".
        val announcement = if (size > 0) {
            context.getString(
                R.string.accessibility_number_of_items_in_search_result,
                context.resources.getQuantityString(R.plurals.items, size, size),
            )
        } else {
            "${context.getString(R.string.country_not_found)}. ${context.getString(R.string.country_not_found_desc)}"
        }
        ContentChangeAccessibilityAnnouncement(query.inner, announcement)
    }
}

@Composable
public fun CountrySelectionContainer(screen: ProviderSelectionScreen.CountrySelection, onCountrySelected: (Country) -> Unit = {}, onAbort: (() -> Unit)? = null) {
    // BackHandler is enabled, so it consumes the back press even when onAbort is null, and then
    // back does nothing.
    BackHandler { onAbort?.invoke() }

    // remember keeps the query across recompositions but not across configuration changes.
    var query by remember { mutableStateOf(QueryState.default()) }
    // Sorting and filtering rerun on every recomposition, using the full list and the current
    // query text.
    val filteredCountries = screen.sortAndFilter(screen.countries, query.inner)

    // The announcement gets the same filtered list that is rendered, so the spoken count matches
    // the visible rows.
    CountrySelectionAccessibilityAnnouncements(query, filteredCountries)
    Scaffold(
        topBar = {
            SearchBar(title = stringResource(R.string.choose_your_country), null, searchQuery = query, onQueryUpdate = { query = it }, onNavigateBack = onAbort)
        },
        content = { paddings ->
            Box(
                modifier = Modifier.fillMaxSize().padding(paddings),
                contentAlignment = Alignment.TopStart,
            ) {
                if (filteredCountries.isNotEmpty()) {
                    CountrySelectionList(countries = filteredCountries, query = query, selectedCountry = screen.selectedCountry, onCountrySelected = onCountrySelected)
                } else {
                    // Uses the same two strings as the spoken empty-result message.
                    EmptyView(titleText = R.string.country_not_found, descriptionText = R.string.country_not_found_desc)
                }
            }
        },
    )
}
