/*
 * Lays out the transfer-in summary screen as a Material Scaffold. It has a titled top bar with
 * back and help buttons, a centred full-width continue button as the floating action, and the
 * account card for the current criteria as the body. SummaryScreenContent reads the fragment view
 * model's uiState as Compose state, so the screen recomposes whenever the criteria change. It
 * wires SummaryClickHandler kinds 1, 2 and 3 to back, help and continue, which send the loading,
 * error and ready states to the view model.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds2
import com.renterio.ui.compose.button.PlumButton
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.utils.testTag

@Composable
private fun SummaryContent(
    criteria: IsaCreationCriteria,
    modifier: Modifier = Modifier
) = Column(modifier = modifier) {

    // Only the provider and account number from the criteria are displayed.
    AccountInfo(
        provider = criteria.provider,
        accountNumber = criteria.accountNumber
    )
}

/**
 * Padding comes before fillMaxWidth, so the button spans the available width minus 16dp on each
 * side.
 */
@Composable
private fun SubmitButton(onClick: () -> Unit) = PlumButton(
    onClick = onClick,
    modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
    content = SummaryComposables.continueButtonContent
)

/**
 * The casts succeed because SummaryClickHandler implements the zero-argument function type and
 * return types are erased at runtime. The handlers passed in here, kinds 1 to 3, also return Unit,
 * matching the declared type.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun SummaryScaffold(
    data: IsaCreationCriteria,
    onBackClicked: SummaryClickHandler,
    onHelpClicked: SummaryClickHandler,
    onCtaClicked: SummaryClickHandler,
    modifier: Modifier = Modifier
) = Scaffold(
    modifier = modifier,
    topBar = {
        TopAppBar(
            onBackClick = onBackClicked as () -> Unit,
            onHelpClick = onHelpClicked as () -> Unit
        )
    },
    floatingActionButton = {
        SubmitButton(onClick = onCtaClicked as () -> Unit)
    },
    floatingActionButtonPosition = FabPosition.Center
) { paddingValues ->
    SummaryContent(
        criteria = data,
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    )
}

/**
 * Top app bar with the screen title, a help action and a back navigation button.
 *
 * @param onBackClick the on back pressed callback.
 * @param onHelpClick the on help requested callback.
 */
@Composable
private fun TopAppBar(onBackClick: () -> Unit, onHelpClick: () -> Unit) {
    // Help sits in the actions slot and back in the navigation slot. The test tags ib_help and
    // ib_back let tests find each button.
    showTitleToolbar(
        title = stringResource(StringResourceIds2.briteRen_transferInSummaryTitle),
        actions = {
            IconButton(
                onClick = onHelpClick,
                modifier = Modifier.testTag("ib_help"),
                content = SummaryComposables.helpIconContent
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.testTag("ib_back"),
                content = SummaryComposables.backIconContent
            )
        }
    )
}

/** The fragment's screen (the compiled SummaryScreenContent): the criteria and the fragment's click handlers. */
@Composable
internal fun SummaryScreenContent(fragment: SummaryFragment) =
    SummaryScaffold(fragment.viewModel.uiState.collectAsState().value.data, SummaryClickHandler(fragment, 1), SummaryClickHandler(fragment, 2), SummaryClickHandler(fragment, 3))
