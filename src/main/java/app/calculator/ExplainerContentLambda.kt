/*
 * Captures every ExplainerLayout argument at construction and replays them on each invoke with the
 * composer it is given, so the layout can be re-run with identical inputs.
 */
package app.calculator

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerViewState

class ExplainerContentLambda(
    val content: MmfExplainerViewState.Content,
    val topPadding: Float,
    val scrollState: ScrollState,
    val modifier: Modifier,
    val onNoLimitClick: () -> Unit,
    val onLeadingReturnsClick: () -> Unit,
    val onEasyAccessClick: () -> Unit,
    val onSecureClick: () -> Unit,
    val onFundInfoClick: () -> Unit,
    val onProjectionClick: () -> Unit,
    val onDismissClick: () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value and passes the stored flags instead. It sets the
        // lowest bit of the first flags value, which Compose treats as forcing the body to run
        // rather than skip.
        ExplainerLayout(content, topPadding, scrollState, modifier, onNoLimitClick, onLeadingReturnsClick, onEasyAccessClick, onSecureClick, onFundInfoClick, onProjectionClick, onDismissClick, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1),)
    }
}
