/*
 * Renders the spend-smarter section of a lazy list: a title with top padding, then the items drawn
 * from the screen state, then a small gap. The class holds the state and the edit callback so that
 * its invoke operator, called inside a LazyItemScope, can emit all three in order.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.ui.models.spendSmarter.SpendSmarterState
import com.renterio.ui.compose.component.TitleSection
import app.resources2.StringResourceIds2

class SpendSmarterTitleItem(
    val state: SpendSmarterState,
    val onItemEditClicked: (SpendSmarterItem) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        TitleSection(
            stringResource(StringResourceIds2.spend_spendSmarterTitle),
            Modifier.padding(top = 16.dp)
        )
        SpendSmarterItems(state, onItemEditClicked)
        // Bottom gap that separates this section from the next list item.
        Spacer(Modifier.height(8.dp))
    }
}
