/*
 * Lays out a transfer's amount, start date and frequency in one column, choosing what each field
 * shows from the TransferState subtype. The amount field animates in only for Review or Active.
 * The date and frequency can be edited only in Setup or Edit. Clicks go back to the caller through
 * onDateClick and onFrequencyClick.
 */
package app.recurring.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.recurring_deposits.ui.models.TransferState
import java.time.LocalDate

@Composable
internal fun TransferSetup(
  transferState: TransferState,
  transferAmount: String,
  startDate: LocalDate,
  datePickerTitle: String,
  frequency: Frequency,
  onFrequencyClick: () -> Unit,
  onDateClick: () -> Unit,
) {
  Column(modifier = Modifier.fillMaxWidth()) {
    // The spacer and amount field appear and disappear together with an animation. For example,
    // going from Setup to Review slides the amount in above the date.
    AnimatedVisibility(transferState is TransferState.Review || transferState is TransferState.Active) {
      Spacer(modifier = Modifier.height(16.dp))
      TransferAmountField(transferAmount = transferAmount)
    }
    DateField(
      startDate = startDate,
      title = datePickerTitle,
      showEdit = transferState is TransferState.Setup || transferState is TransferState.Edit,
      onDateClick = onDateClick,
    )
    // This uses the same Setup-or-Edit check as showEdit, so in Review or Active the date and
    // frequency are both read-only.
    FrequencySelector(
      frequency = frequency,
      enabled = transferState is TransferState.Setup || transferState is TransferState.Edit,
      onFrequencyClick = onFrequencyClick,
    )
  }
}
