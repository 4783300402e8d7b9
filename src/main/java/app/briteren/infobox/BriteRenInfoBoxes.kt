/*
 * Renders each Cash ISA info box as a hairline-bordered TextChip whose text comes from the box's
 * own string resource. Amounts are formatted as currency for the current context's locale, and
 * rates go through formatted(). Withdrawal counts use plural resources. Warning boxes use the
 * selected color scheme, and the remaining-withdrawals info box uses the disabled scheme.
 */
package app.briteren.infobox

import app.formatting.formatted
import app.resources.localeFor
import app.ui.content.ColorSchemes
import app.ui.content.TextChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.renterio.transfer_impl.ui.confirmation.models.InfoBox

// Cash ISA specific info boxes.

@Composable
fun showBalanceBelowMinimum(infoBoxData: InfoBox.BriteRenInfoBox.BalanceBelowMinimum, modifier: Modifier) {
    val infoBoxTextRes = infoBoxData.warningMessageRes
    val formattedMinimumBalance = infoBoxData.minimumBalance.formatCurrency(localeFor(LocalContext.current))
    val formattedCurrentRate = infoBoxData.currentRate.formatted()
    val formattedPenaltyRate = infoBoxData.penaltyRate.formatted()

    // The arguments go in the order minimum balance, current rate, penalty rate, and this must
    // match the placeholder order in warningMessageRes.
    TextChip(
        text = stringResource(
            infoBoxTextRes,
            formattedMinimumBalance,
            formattedCurrentRate,
            formattedPenaltyRate
        ),
        modifier = modifier,
        colors = ColorSchemes.selectedColors(),
        borderWidth = Dp.Hairline
    )
}

@Composable
fun showNoRemainingWithdrawals(infoBoxData: InfoBox.BriteRenInfoBox.NoRemainingWithdrawals, modifier: Modifier) {
    val infoBoxTextRes = infoBoxData.warningMessageRes
    // The allowed amount is passed twice: once as the count that picks the plural form, and once
    // as the placeholder value. With 1, the singular form is chosen and shows 1.
    TextChip(
        text = pluralStringResource(
            infoBoxTextRes,
            infoBoxData.allowedWithdrawalAmount,
            infoBoxData.allowedWithdrawalAmount
        ),
        modifier = modifier,
        colors = ColorSchemes.selectedColors(),
        borderWidth = Dp.Hairline
    )
}

@Composable
fun showSufficientRemainingWithdrawals(infoBoxData: InfoBox.BriteRenInfoBox.SufficientRemainingWithdrawals, modifier: Modifier) {
    val infoBoxTextRes = infoBoxData.infoMessageRes
    TextChip(
        text = pluralStringResource(
            infoBoxTextRes,
            infoBoxData.remainingWithdrawals,
            infoBoxData.remainingWithdrawals
        ),
        modifier = modifier,
        colors = ColorSchemes.disabledColors(),
        borderWidth = Dp.Hairline
    )
}

@Composable
fun showDepositAmountBelowMinimum(infoBoxData: InfoBox.BriteRenInfoBox.DepositAmountBelowMinimum, modifier: Modifier) {
    val infoBoxTextRes = infoBoxData.warningMessageRes
    val formattedCurrentRate = infoBoxData.currentRate.formatted()
    val formattedMinimumBalance = infoBoxData.minimumBalance.formatCurrency(localeFor(LocalContext.current))
    val formattedPenaltyRate = infoBoxData.penaltyRate.formatted()

    // Here the current rate comes before the minimum balance, unlike in the balance warning, so
    // this resource's placeholders must follow that order.
    TextChip(
        text = stringResource(
            infoBoxTextRes,
            formattedCurrentRate,
            formattedMinimumBalance,
            formattedPenaltyRate
        ),
        modifier = modifier,
        colors = ColorSchemes.selectedColors(),
        borderWidth = Dp.Hairline
    )
}
