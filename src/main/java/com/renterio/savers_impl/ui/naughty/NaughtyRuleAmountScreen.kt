package com.renterio.savers_impl.ui.naughty

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.savers.domain.models.NaughtyAmount

@Composable
fun NaughtyAmountList(
    moods: List<MoodOption>,
    onOptionClicked: (NaughtyAmount) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn {
        // The modifier is applied to each item, not to the LazyColumn, and items are keyed by
        // position only.
        items(moods) { option ->
            MoodOptionItem(option, onOptionClicked, modifier)
        }
    }
}

/**
 * The amount screen on a surface (the compiled NaughtyRuleAmountScreen and NaughtyRuleAmountContent
 * lambdas): the state's moods and merchant, back and the amount picked.
 */
@Composable
fun NaughtyRuleAmountScreen(
    state: MoodState,
    onBackClicked: () -> Unit,
    onAmountSelected: (NaughtyAmount) -> Unit,
) {
    Surface {
        NaughtyRuleScreen(state.moods, state.merchant, onBackClicked, onAmountSelected, Modifier)
    }
}
