/*
 * Shows a centered heading and four frequency rows stacked in a full-width column, with 20 dp
 * spacers above the heading, below it and after the last row. Each row passes its own Frequency to
 * onFrequencyItemSelect, and the row whose value equals frequency is marked as checked. The
 * selection lives with the caller, so the check mark moves only when the caller passes the new
 * frequency back in. FrequencyOption wraps ClickableTitleRow and adds a padded divider beneath it
 * unless highlighted is false.
 */
package app.recurring.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.ui.compose.list_item.ClickableTitleRow

/**
 * Only one row can match a single frequency value, so at most one row is checked. For example,
 * WEEKLY checks only the second row, and a value outside the four listed leaves every row
 * unchecked.
 */
@Composable
internal fun FrequencyOptions(
  frequency: Frequency,
  onFrequencyItemSelect: (Frequency) -> Unit,
) {
  Column(modifier = Modifier.fillMaxWidth()) {
    Spacer(modifier = Modifier.height(20.dp))

    Text(
      text = stringResource(id = AppStrings.mmf_solsaTiaFrequency),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.subtitle1
    )
    Spacer(modifier = Modifier.height(20.dp))
    // Keying remember on onFrequencyItemSelect keeps the same click lambda across recompositions
    // while the callback is unchanged. A new callback instance creates fresh lambdas so that they
    // call the current callback.
    FrequencyOption(
      title = stringResource(id = AppStrings.mmf_solsaTiaOneTime),
      onClick = remember(onFrequencyItemSelect) { { onFrequencyItemSelect(Frequency.ONE_TIME) } },
      enabled = frequency == Frequency.ONE_TIME,
    )
    FrequencyOption(
      title = stringResource(id = AppStrings.mmf_solsaTiaWeekly),
      onClick = remember(onFrequencyItemSelect) { { onFrequencyItemSelect(Frequency.WEEKLY) } },
      enabled = frequency == Frequency.WEEKLY,
    )
    FrequencyOption(
      title = stringResource(id = AppStrings.mmf_solsaTiaFortnightly),
      onClick = remember(onFrequencyItemSelect) { { onFrequencyItemSelect(Frequency.FORTNIGHTLY) } },
      enabled = frequency == Frequency.FORTNIGHTLY,
    )
    // The last option is drawn without a divider below it.
    FrequencyOption(
      title = stringResource(id = AppStrings.mmf_solsaTiaMonthly),
      onClick = remember(onFrequencyItemSelect) { { onFrequencyItemSelect(Frequency.MONTHLY) } },
      enabled = frequency == Frequency.MONTHLY,
      highlighted = false,
    )
    Spacer(modifier = Modifier.height(20.dp))
  }
}

/**
 * enabled only sets checked, so every row stays clickable, including the one already
 * selected.
 */
@Composable
private fun FrequencyOption(
  title: String,
  modifier: Modifier = Modifier,
  enabled: Boolean,
  highlighted: Boolean = true,
  onClick: () -> Unit,
) {
  Column(Modifier.fillMaxWidth()) {
    // The 16 dp horizontal padding on the row matches the divider's padding, so both line up at
    // the same inset.
    ClickableTitleRow(
      title = title,
      onClick = onClick,
      checked = enabled,
      modifier = Modifier
        .padding(horizontal = 16.dp),
    )
    if (highlighted) {
      Divider(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp)
      )
    }
  }
}
