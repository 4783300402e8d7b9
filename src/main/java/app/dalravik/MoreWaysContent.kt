/*
 * Draws a section offering more ways to add money: a heading, a gap, a transfer-in row that always
 * appears, and a repeat-deposit row that appears only when the flag is set. Neither row acts on a
 * click itself. Each row wraps a BriteRenEvent and hands it to the callback given at construction,
 * so the caller decides what happens.
 */
package app.dalravik

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds2
import androidx.compose.ui.res.stringResource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import com.renterio.cash_isa.navigation.BriteRenTransferInSource
import com.renterio.ui.compose.list_item.ChevronRightIcon
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.pockets.ui.details.briteRen.BriteRenEvent

/**
 * Holds only the click callback and the flag and keeps no Compose state, so a fresh instance built
 * with the same arguments draws the same result.
 */
class MoreWaysContent(
    private val onClick: (BriteRenEvent) -> Unit,
    private val showRepeatDeposit: Boolean
) {
    @Composable
    operator fun invoke() {
        // Top padding of 24dp separates the section from what sits above it, and the children are
        // centred horizontally within the column.
        Column(
            modifier = Modifier.padding(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = StringResourceIds2.briteRen_moreWaysToAddMoney),
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.subtitle1
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The transfer-in row is always shown and sends OnTransferInClick from more ways.
            TextListItem(
                title = stringResource(id = StringResourceIds2.briteRen_transferIn),
                subtitleText = stringResource(id = StringResourceIds2.briteRen_transferInFromAnotherIsa),
                onClick = { onClick(BriteRenEvent.OnTransferInClick(BriteRenTransferInSource.POCKET_DETAILS_MORE_WAYS)) },
                trailingSlot = { ChevronRightIcon(Modifier) }
            )

            // Unlike the transfer-in row, this row has no subtitle and its event carries no
            // source.
            if (showRepeatDeposit) {
                TextListItem(
                    title = stringResource(id = StringResourceIds2.briteRen_moreWaysToAddMoney_repeatDeposit),
                    onClick = { onClick(BriteRenEvent.OnRepeatDepositsClick) },
                    trailingSlot = { ChevronRightIcon(Modifier) }
                )
            }
        }
    }
}
