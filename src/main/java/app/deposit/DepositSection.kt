/*
 * Builds a stateless deposit section that stacks a performance header, a scrollable row of
 * deposit-amount chips, a performance graph and a row of timeframe chips. The caller owns all
 * selection state. It passes the current amount and timeframe in, and each chip tap hands the
 * chip's string value back through the matching handler. The caller must turn that string back
 * into an amount or a day count and recompose with the new selection, or the highlighted chip
 * never changes.
 */
package app.deposit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chart.entry.ChartEntryModel
import com.renterio.app.features.investments.view.fragments.nativeflow.OverviewDeferredAction
import com.renterio.app.features.investments.view.fragments.nativeflow.OverviewEffectHandler
import com.renterio.stonefruit.theme.ThemeColors
import com.renterio.ui.compose.badge.PlumChipGroup
import com.renterio.ui.compose.badge.PlumChipGroupEntry
import com.renterio.utilities.Amount
import formatting.CurrencyFormat
import app.chart3.GraphColors
import app.chart3.GraphLegendTitles
import graph.GraphOptions
import graphtheme.primaryGraphLineColor
import graphtheme.secondaryGraphLineColor
import graphview.PerformanceGraph
import investments.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import legend.GraphLegend

@Composable
fun DepositSection(
  title: String,
  lowerAmount: Amount,
  higherAmount: Amount,
  depositedAmount: Amount,
  depositAmounts: ImmutableList<Amount>,
  selectedDepositAmount: Amount,
  graphEntryModel: ChartEntryModel,
  graphLegendTitles: GraphLegendTitles,
  currency: java.util.Currency,
  timeframes: ImmutableList<Int>,
  selectedTimeframe: Int,
  infoLabel: String,
  onDepositAmountSelected: OverviewEffectHandler,
  onPeriodSelected: OverviewEffectHandler,
  onInfoClick: OverviewDeferredAction,
  modifier: Modifier
) {
  Column(modifier = modifier) {
    // The lower, higher and deposited amounts and the info action go only to this header, which is
    // padded apart from the chip row below it.
    DepositPerformance(
      title = title,
      lowerAmount = lowerAmount,
      higherAmount = higherAmount,
      depositedAmount = depositedAmount,
      infoLabel = infoLabel,
      onInfoClick = onInfoClick,
      modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
    )
    // A chip is highlighted when its Amount equals selectedDepositAmount, so a selection missing
    // from the list highlights none. The chip value is the raw amount without currency, while the
    // label uses the device's currency format.
    PlumChipGroup(
      entries = depositAmounts.map { amount ->
        PlumChipGroupEntry(
          chipValue = amount.amount.toString(),
          selected = selectedDepositAmount == amount,
          displayValue = amount.formatCurrency(CurrencyFormat.of(LocalContext.current))
        )
      }.toImmutableList(),
      modifier = Modifier.fillMaxWidth(),
      scrollable = true,
      contentPadding = PaddingValues(start = 16.dp, end = 8.dp),
      textStyle = MaterialTheme.typography.body2,
      onSelected = { chipValue, _ -> onDepositAmountSelected(chipValue) }
    )
    // Theme lookup whose result is not used.
    ThemeColors.of(MaterialTheme.colors.isLight).graphLine.toArgb()
    // Colours are listed primary first, then secondary, and handed to GraphColors in that order.
    val lineColors = listOf(primaryGraphLineColor, MaterialTheme.colors.secondaryGraphLineColor())
    // Arguments are positional, so their order must track PerformanceGraph's parameter list.
    PerformanceGraph(
      graphEntryModel,
      currency,
      null,
      GraphColors(lineColors),
      GraphOptions.Standard(),
      true,
      graphLegendTitles,
      GraphLegend.Style.Compact
    )
    // For days = 30, the chip value is "30" and the label is the timeframe string with "30" filled
    // in. Selection compares plain integers.
    PlumChipGroup(
      entries = timeframes.map { days ->
        PlumChipGroupEntry(
          chipValue = days.toString(),
          selected = selectedTimeframe == days,
          displayValue = stringResource(R.string.priroDex_timeframe_placeholder, days.toString())
        )
      }.toImmutableList(),
      modifier = Modifier.fillMaxWidth(),
      scrollable = true,
      contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 8.dp),
      textStyle = MaterialTheme.typography.body2,
      onSelected = { chipValue, _ -> onPeriodSelected(chipValue) }
    )
  }
}
