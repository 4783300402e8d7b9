/*
 * Renders one row of the fund list for a given index: it looks up the fund, formats its balance
 * for the current context's locale, and passes the name, the formatted balance, a select action
 * and image content to a list-item composable. The class matches the signature of a lazy list's
 * indexed item content.
 */
package com.renterio.sipp.fundselection.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.resources.locale
import com.renterio.sipp.fundselection.ui.model.FundItem
import com.renterio.ui.compose.list_item.TextListItem
import sipp.actions.FundSelectionEvent

class FundItemContent(
    private val items: List<FundItem>,
    private val onEvent: (FundSelectionEvent) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The index must lie within items; an out-of-range index throws.
        val item = items[index]
        val text = item.name
        val formattedStartBalance = item.balance.formatCurrency(
            LocalContext.current.locale()
        )

        TextListItem(
            modifier = Modifier.fillMaxWidth(),
            title = text,
            titleType1 = FundItemSelectAction(onEvent, item),
            title2 = formattedStartBalance,
            imagePlaceHolder = FundItemImageContent(item)
        )
    }
}
