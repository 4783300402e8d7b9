/*
 * Hosts the explainer in a Scaffold and picks what to draw from the view state. While loading it
 * shows a centred progress indicator, once content arrives it shows the explainer layout, and on
 * error it shows an error screen whose button calls the state's retry callback. One remembered
 * scroll state is shared by the top bar, whose elevation is computed from it, and the content
 * layout, which scrolls with it.
 */
package app.calculator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerViewState
import app.error.ErrorScreen
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidthFromScope

@Composable
fun ExplainerScreen(
    state: MmfExplainerViewState,
    modifier: Modifier?,
    onAppBarBackClick: () -> Unit,
    onBack: () -> Unit,
    onInfo: () -> Unit,
    onAbout: () -> Unit,
    onTerms: () -> Unit,
    onPrivacy: () -> Unit,
    onContact: () -> Unit,
    onDismiss: () -> Unit
) {

    // It is remembered above the when, so it keeps its position across recompositions and across
    // switches between states.
    val scrollState = rememberScrollState()

    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = { showTitleToolbar(elevation = scrollState.clampedWidthFromScope().dp, onBack = onAppBarBackClick) }
    ) { paddingValues ->
        when (state) {
            MmfExplainerViewState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { CircularProgressIndicator() }
            }

            is MmfExplainerViewState.Content -> {
                // The Scaffold's top inset is passed as a raw dp value, so the layout starts below
                // the toolbar. Each screen callback is wired to one row or button; for example,
                // onContact becomes the start button's onProjectionClick.
                ExplainerLayout(
                    content = state,
                    topPadding = paddingValues.calculateTopPadding().value,
                    scrollState = scrollState,
                    modifier = null,
                    onNoLimitClick = onBack,
                    onLeadingReturnsClick = onInfo,
                    onEasyAccessClick = onAbout,
                    onSecureClick = onTerms,
                    onFundInfoClick = onPrivacy,
                    onProjectionClick = onContact,
                    onDismissClick = onDismiss
                )
            }

            is MmfExplainerViewState.Error -> {
                // The error screen scrolls with its own scroll state, so scrolling it leaves the
                // toolbar elevation unchanged.
                ErrorScreen(
                    onButtonPressed = state.onTryAgainClicked,
                    modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())
                )
            }
        }
    }
}
