package com.renterio.savers_impl.ui.naughty

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
