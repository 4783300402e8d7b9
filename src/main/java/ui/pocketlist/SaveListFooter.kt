package ui.pocketlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.pockets.ui.list.components.ActionButtons
import com.renterio.pockets.ui.list.save.BalanceState

@Composable
internal fun LazyItemScope.SaveListFooter(footer: BalanceState) {
    // The arguments are positional. The fourth slot (the modifier) gets the plain Modifier, and every other slot comes from
    // footer.
    ActionButtons(
        footer.onDepositClicked,
        footer.onWithdrawClicked,
        footer.onBrainClicked,
        Modifier,
        footer.onSplitterClicked,
    )
}
