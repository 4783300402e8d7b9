/*
 * Lays out two ProgressListItems calls side by side in one full-width row with 16.dp horizontal
 * padding, each given an empty content lambda.
 */
package com.renterio.pockets.ui.list.components.pocketCards.combinations

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ProgressListItems

@Composable
internal fun LoadingContent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        ProgressListItems {
        }
        // This fixed gap matches the 16.dp space between the two cards in
        // SaveMoreAndMmfPocketCards.
        Spacer(modifier = Modifier.width(16.dp))
        ProgressListItems {
        }
    }
}
