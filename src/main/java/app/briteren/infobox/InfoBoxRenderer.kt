package app.briteren.infobox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.renterio.transfer_impl.ui.confirmation.models.InfoBox

/**
 * Router that dispatches to the appropriate renderer based on the InfoBox type.
 */
@Composable
fun showInfoBox(
    infoBox: InfoBox,
    modifier: Modifier,
) {
    // Each branch forwards the same modifier, so callers control layout for every box type.
    when (infoBox) {
        // Cash ISA specific info boxes
        is InfoBox.BriteRenInfoBox.NoRemainingWithdrawals ->
            showNoRemainingWithdrawals(infoBox, modifier)
        is InfoBox.BriteRenInfoBox.SufficientRemainingWithdrawals ->
            showSufficientRemainingWithdrawals(infoBox, modifier)
        is InfoBox.BriteRenInfoBox.BalanceBelowMinimum ->
            showBalanceBelowMinimum(infoBox, modifier)
        // Unverified is matched by equality rather than type and passes no box data, only the
        // modifier, the current composer and change flags.
        InfoBox.FundingSourceInfoBox.Unverified -> UnverifiedWithdrawalNotice.show(modifier, currentComposer, 0)
        is InfoBox.BriteRenInfoBox.DepositAmountBelowMinimum ->
            showDepositAmountBelowMinimum(infoBox, modifier)
    }
}
