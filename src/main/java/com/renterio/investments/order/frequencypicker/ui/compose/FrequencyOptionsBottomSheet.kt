/*
 * Renders the picker section for order frequency from a FrequencyState. FrequencyOptionsSection
 * chooses a branch: with loaded options it calls Content, and with none it shows a progress
 * indicator. Content lays out a header, a subtitle whose embedded link calls onFaqClicked, and a
 * scrollable list with one row per option. Selection is never stored here; taps go up through
 * onFrequencySelected, and the parent must supply a new state to move the highlight.
 */
package com.renterio.investments.order.frequencypicker.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.ui.compose.utils.checkList
import frequency.FrequencyState
import frequency.frequencyLabel
import frequency.frequencySubtitle
import frequency.isRecurring
import app.ui.investments.showProgress as ProgressSection
import app.resources2.StringResourceIds
import textcomponent.LinkTextComponent
import textcomponent.TextComponentParams

@Composable
fun FrequencyOptionsSection(
    frequencyInfo: FrequencyState,
    onFrequencySelected: (Frequency) -> Unit,
    onFaqClicked: () -> Unit,
) {
    // Only the Content and Empty cases are handled; the selected frequency comes from the outer
    // state, not from the section.
    when (val info = frequencyInfo.info) {
        is FrequencyState.Section.Content -> {
            val frequencyOptions = info.frequencyOptions
            // checkList runs on the option list on every recomposition of this branch, before the
            // list reaches Content.
            frequencyOptions.checkList()
            Content(
                list = frequencyOptions,
                selectedFrequency = frequencyInfo.selectedFrequency,
                onFrequencySelected = onFrequencySelected,
                onFaqClicked = onFaqClicked,
            )
        }

        FrequencyState.Section.Empty -> {
            // The loading state gets full width and a fixed 320dp height.
            ProgressSection(
                Modifier.fillMaxWidth().height(320.dp),
            )
        }
    }
}

@Composable
private fun Content(
    list: List<FrequencyOption>,
    selectedFrequency: Frequency,
    onFrequencySelected: (Frequency) -> Unit,
    onFaqClicked: () -> Unit,
) {
    // Being remembered, the scroll position survives the recompositions caused by a new selection.
    val listState = rememberLazyListState()
    Column(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 24.dp,
        ),
    ) {
        Text(
            text = stringResource(
                StringResourceIds.investWithdraw_recurringOrdersPickerHeader,
            ),
            style = MaterialTheme.typography.titleLarge,
        )
        // The same placeholder string is both inserted into the subtitle and used as the link key,
        // so the link works only where the formatted subtitle contains that exact text.
        LinkTextComponent(
            stringResource(
                StringResourceIds.investWithdraw_recurringOrdersPickerSubtitle,
                stringResource(StringResourceIds.investWithdraw_recurringOrdersHowItWorks_placeholder),
            ),
            TextComponentParams.Links(
                mapOf(
                    stringResource(
                        StringResourceIds.investWithdraw_recurringOrdersHowItWorks_placeholder,
                    ) to onFaqClicked,
                ),
            ),
            style = MaterialTheme.typography.bodyMedium,
        )

        Spacer(
            modifier = Modifier.height(8.dp),
        )

        LazyColumn(
            state = listState,
        ) {
            // A row is marked selected when its frequency equals selectedFrequency. If none match,
            // no row is marked, and two options with an equal frequency would both be marked.
            items(list) { option ->
                val frequency = option.frequency
                val title = frequency.frequencyLabel(LocalContext.current)
                val subtitle = option.frequencySubtitle(LocalContext.current)
                val recurring = option.isRecurring()
                val isSelected = selectedFrequency == option.frequency
                // The click only reports option.frequency upward, and the row's isSelected changes
                // only after the parent passes a new selectedFrequency.
                FrequencyPicker(
                    title,
                    subtitle,
                    recurring,
                    isSelected,
                    { onFrequencySelected(option.frequency) },
                )
            }
        }
    }
}
