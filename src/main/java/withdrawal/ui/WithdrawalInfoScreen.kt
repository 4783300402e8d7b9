/*
 * Lays out the whole withdrawal info page from top to bottom: an intro card, a header row of two
 * keys, the time rows, and a closing card. The caller's modifier goes only on the outer Column,
 * with fillMaxWidth appended, so callers can add padding or other modifiers but cannot change the
 * width.
 */
package withdrawal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.infocard.InfoCard
import app.resources2.StringResourceIds

@Composable
fun WithdrawalInfoScreen(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both cards take their own 16dp horizontal inset, which lines them up with the 16dp
        // padding in the keys row.
        InfoCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = stringResource(StringResourceIds.pocket_withdrawalTimesTitle),
            content = stringResource(StringResourceIds.mmf_withdrawalInfoDescription)
        )

        // The two 16dp spacers separate the keys from the card above and from the times below;
        // there is no spacer between the times and the closing card.
        Spacer(modifier = Modifier.height(16.dp))

        WithdrawalKeysSection()

        Spacer(modifier = Modifier.height(16.dp))

        WithdrawalTimesSection()

        InfoCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = stringResource(StringResourceIds.mmf_withdrawalInfoImportantToKnowTitle),
            content = stringResource(StringResourceIds.mmf_withdrawalInfoImportantToKnowDescription),
        )
    }
}
