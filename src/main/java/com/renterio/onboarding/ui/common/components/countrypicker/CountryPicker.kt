/*
 * Builds the country picker screen as a Scaffold with the search bar on top and the country list
 * in the body. Both children get the single LazyListState remembered here, so the search bar works
 * with the same scroll position the list uses and resets. Search text and selection are not stored
 * here; they arrive as parameters and changes go back through the callbacks.
 */
package com.renterio.onboarding.ui.common.components.countrypicker

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.renterio.onboarding.ui.common.model.PhoneCountry
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun CountryPickerContent(
    suggestedCountries: ImmutableList<PhoneCountry>,
    otherCountries: ImmutableList<PhoneCountry>,
    countryIsoCodeSelected: String,
    searchQuery: String,
    onCountrySelected: (PhoneCountry) -> Unit,
    onSearchQueryChanged: (String) -> Unit
) {
    // The list state is remembered here, not inside either child, so both children share one
    // instance and it lasts across recompositions.
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            CountrySearchBar(
                listState = listState,
                searchQuery = searchQuery,
                onSearchQueryChanged = { onSearchQueryChanged(it) }
            )
        }
    ) { paddingValues ->
        CountryList(
            paddingValues = paddingValues,
            listState = listState,
            suggestedCountries = suggestedCountries,
            otherCountries = otherCountries,
            countryIsoCodeSelected = countryIsoCodeSelected,
            onCountrySelected = onCountrySelected
        )
    }
}
