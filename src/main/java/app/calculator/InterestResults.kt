/*
 * Renders a yearly-earnings estimate for a money balance the user picks with a slider, at a given
 * variable annual rate. showVariableRate holds the slider's float state and derives a balance
 * Amount from it, then derives one-year earnings from that balance. So each slider move flows
 * through both remembered values before showEarnings and showBalance draw the formatted amounts.
 * Both amounts use CurrencyConfig.currency and the locale read from the current context.
 */
package app.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.utilities.Amount
import app.core2.CurrencyConfig
import locale.currentLocale
import remote.image.highlightColor
import remote.image.tertiaryConstantColor
import resources.R
import java.util.Locale
import kotlin.math.pow

/**
 * Shows the earnings amount in the highlight color with a smaller per-year label beside it, nudged
 * down 4dp.
 */
@Composable
fun showEarnings(earnings: Amount, locale: Locale) {
  Row {
    Text(
      text = earnings.formatCurrency(locale),
      color = MaterialTheme.colors.highlightColor(),
      style = MaterialTheme.typography.h5,
    )
    Text(
      text = stringResource(R.string.mmf_perYear),
      modifier = Modifier.padding(start = 8.dp, top = 4.dp),
      color = MaterialTheme.colors.tertiaryConstantColor(),
      style = MaterialTheme.typography.subtitle1,
    )
  }
}

@Composable
fun showVariableRate(variableRate: Float) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = 16.dp)
  ) {
    val context = LocalContext.current
    val locale = context.currentLocale()

    // Slider state starts at 5000, which lies inside the slider's 1000 to 100000 range below.
    val currentBalance = remember { mutableFloatStateOf(5000f) }

    // Keyed on the slider value, so every slider move rebuilds the balance Amount and, through the
    // key on balance.value below, the earnings too.
    val balance = remember(
      currentBalance.floatValue
    ) { mutableStateOf(Amount(currentBalance.floatValue.toDouble(), CurrencyConfig.currency)) }

    // Interest earned over one year with monthly compounding
    val earnings = remember(balance.value) {
      // Compounds the monthly rate twelve times and subtracts the principal: at 5 percent and
      // 5000, 5000 × (1 + 0.05/12)^12 ≈ 5255.81, giving about 255.81; the rate math runs in Float
      // before multiplying the Double amount.
      mutableStateOf(
        Amount(
          (balance.value.amount * (1 + variableRate / 100 / 12).pow(12))-balance.value.amount,
          CurrencyConfig.currency,
        )
      )
    }

    Text(
      text = stringResource(R.string.mmf_thisMeansYouCouldEarn),
      color = MaterialTheme.colors.tertiaryConstantColor(),
      style = MaterialTheme.typography.subtitle1,
    )
    Spacer(modifier = Modifier.height(8.dp))
    showEarnings(earnings.value, locale)
    Spacer(modifier = Modifier.height(18.dp))
    showBalance(balance.value, locale)
    // Writes straight into currentBalance, which restarts the remembered chain above on the next
    // recomposition.
    Slider(
      value = currentBalance.floatValue,
      onValueChange = { currentBalance.floatValue = it },
      modifier = Modifier,
      valueRange = 1000f..100000f,
    )
  }
}

/**
 * Lays the label and the formatted balance at opposite ends of a full-width row.
 */
@Composable
fun showBalance(balance: Amount, locale: Locale) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    Text(
      text = stringResource(R.string.mmf_fromTotalBalanceOf),
      color = MaterialTheme.colors.tertiaryConstantColor(),
      style = MaterialTheme.typography.subtitle1,
    )

    Text(
      text = balance.formatCurrency(locale),
      color = MaterialTheme.colors.onSurface,
      style = MaterialTheme.typography.subtitle1,
    )
  }
}
