/*
 * Shows the phone-country choices as one scrolling list. If both lists are empty it shows only a
 * message; otherwise it shows the suggested section and then the other section, each with a label.
 * A row is marked selected when its ISO code equals the selected code. Taps go straight to the
 * caller's callback. Each time the non-empty content is built, the shared list state is scrolled
 * back to the top.
 */
package com.renterio.onboarding.ui.common.components.countrypicker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renterio.onboarding.ui.common.model.PhoneCountry
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import resources.R

@Composable
internal fun CountryList(
    paddingValues: PaddingValues,
    listState: LazyListState,
    suggestedCountries: ImmutableList<PhoneCountry>,
    otherCountries: ImmutableList<PhoneCountry>,
    countryIsoCodeSelected: String,
    onCountrySelected: (PhoneCountry) -> Unit
) {
    // scrollToItem is a suspend function and the LazyColumn builder is not a coroutine, so the
    // scroll is launched in a scope tied to this composition.
    val coroutineScope = rememberCoroutineScope()
    LazyColumn(
        modifier = Modifier.padding(
            paddingValues = paddingValues
        ),
        state = listState
    ) {
        // The message appears only when both lists are empty; if just one is empty, only that
        // section's label and rows are left out.
        if (suggestedCountries.isEmpty() && otherCountries.isEmpty()) {
            item { EmptyCountriesMessage() }
        } else {
            // Jump back to the top whenever the list content is rebuilt
            coroutineScope.launch {
                // Index 0 is the first label: the suggested label when there are suggested
                // countries, otherwise the other-countries label.
                listState.scrollToItem(0)
            }
            if (suggestedCountries.isNotEmpty()) {
                item { CountryLabel(text = stringResource(R.string.onboardingPhoneEntry_suggestedCountriesTitle)) }
                // The rows are indexed so the last one can drop its divider: with two countries,
                // i=0 gets a divider and i=1 does not, so no divider sits just above the next
                // label.
                items(suggestedCountries.size) { i ->
                    CountryItem(
                        country = suggestedCountries[i],
                        isSelected = suggestedCountries[i].countryIsoCode == countryIsoCodeSelected,
                        showDivider = i != suggestedCountries.size - 1,
                        onCountrySelected = onCountrySelected
                    )
                }
            }
            if (otherCountries.isNotEmpty()) {
                item { CountryLabel(text = stringResource(R.string.onboardingPhoneEntry_otherCountriesTitle)) }
                // This section follows the same rules as the suggested one, so a country in both
                // lists with the selected code is marked selected in both.
                items(otherCountries.size) { i ->
                    CountryItem(
                        country = otherCountries[i],
                        isSelected = otherCountries[i].countryIsoCode == countryIsoCodeSelected,
                        showDivider = i != otherCountries.size - 1,
                        onCountrySelected = onCountrySelected
                    )
                }
            }
        }
    }
}

/**
 * With "GB" selected, the first suggested row previews as selected and the other three as
 * unselected.
 */
@Preview
@Composable
private fun CountryListPreview() {
    CountryList(
        paddingValues = PaddingValues(0.dp),
        listState = LazyListState(),
        suggestedCountries = listOf(
            PhoneCountry("United Kingdom", "\ud83c\uddec\ud83c\udde7 United Kingdom", "+44", "GB", "United Kingdom"),
            PhoneCountry("Portugal", "\ud83c\uddf5\ud83c\uddf9 Portugal", "+351", "PT", "Portugal")
        ).toImmutableList(),
        otherCountries = listOf(
            PhoneCountry("Austria", "\ud83c\udde6\ud83c\uddf9 Austria", "+43", "AT", "Austria"),
            PhoneCountry("Slovakia", "\ud83c\uddf7\ud83c\uddf4 Slovakia", "+421", "SK", "Slovakia")
        ).toImmutableList(),
        countryIsoCodeSelected = "GB",
        onCountrySelected = {}
    )
}
