package briteren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.briteren.BriteRenInterestSheet
import app.dalravik.AllowanceSummary
import app.investments.briteren.WithdrawalSheet
import app.resources.LocaleUtils
import com.renterio.pockets.ui.details.briteRen.BottomSheetContentState
import com.renterio.pockets.ui.details.briteRen.BriteRenState

/**
 * The cash ISA page's sheet, written from its caller (the page's BriteRenScaffold): the sheet that
 * [state]'s display state opens, each closed by [onClose]; none while closed.
 */
@Composable
fun BriteRenContent(state: BottomSheetContentState, onClose: () -> Unit) {
    when (state.displayState) {
        is BriteRenState.CalculatingInterestState -> BriteRenInterestSheet(state.calculatingInterest, onCLosePressed = onClose)
        is BriteRenState.WithdrawalInfoState -> WithdrawalSheet(state.withdrawalInfo, onClosePressed = onClose)
        is BriteRenState.YourIsaBreakdownState -> state.isaBreakDown.run {
            AllowanceSummary(LocaleUtils.currentLocale(LocalContext.current), taxYear, allowance, limitRemaining, progress, Modifier.padding(16.dp))
        }
        else -> Unit // closed
    }
}
