package ui.pocketlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renterio.pockets.ui.list.components.ActionButtons
import com.renterio.pockets.ui.list.save.BalanceState

@Composable
internal fun LazyItemScope.SaveListFooter(footer: BalanceState) {
    // The arguments are positional. The fourth slot gets null, and every other slot comes from
    // footer.
    ActionButtons(
        footer.onDepositClicked,
        footer.onWithdrawClicked,
        footer.onBrainClicked,
        null,
        footer.onSplitterClicked,
    )
}
