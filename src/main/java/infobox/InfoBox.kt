package infobox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.transfer_impl.ui.confirmation.models.InfoBox
import locale.currentLocale
import remote.image.surfaceContainerColor

/**
 * The note the transfer confirmation shows above its button: how many cash ISA withdrawals are left
 * (or that none are), a minimum balance warning with its rates, or that the funding source still
 * needs verifying. Written from its caller (the confirmation screen) and its model.
 */
@Composable
fun InfoBox(state: InfoBox, modifier: Modifier = Modifier) {
    val locale = LocalContext.current.currentLocale()
    val text = when (state) {
        is InfoBox.BriteRenInfoBox.SufficientRemainingWithdrawals ->
            pluralStringResource(state.infoMessageRes, state.remainingWithdrawals, state.remainingWithdrawals)
        is InfoBox.BriteRenInfoBox.NoRemainingWithdrawals ->
            pluralStringResource(state.warningMessageRes, state.allowedWithdrawalAmount, state.allowedWithdrawalAmount)
        is InfoBox.BriteRenInfoBox.DepositAmountBelowMinimum ->
            stringResource(state.warningMessageRes, state.minimumBalance.formatCurrency(locale), state.currentRate, state.penaltyRate)
        is InfoBox.BriteRenInfoBox.BalanceBelowMinimum ->
            stringResource(state.warningMessageRes, state.minimumBalance.formatCurrency(locale), state.currentRate, state.penaltyRate)
        InfoBox.FundingSourceInfoBox.Unverified ->
            stringResource(AppStrings.transferConfirmation_unverifiedFundingSourceError)
    }
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colors.surfaceContainerColor(),
    ) {
        Text(text = text, style = MaterialTheme.typography.body2, modifier = Modifier.padding(12.dp))
    }
}
