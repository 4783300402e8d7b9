/*
 * Renders the fund details screen from one State value and hands every user action back through
 * callbacks, so nothing here keeps state of its own beyond the scroll position. An error replaces
 * the whole screen. Otherwise a Scaffold shows the fund name in the top bar, the optional deposit
 * button in the bottom bar, and a scrolling column of facts, each drawn by the private
 * TitledValue. While loading, the content stays visible, with the spinner drawn over it and the
 * deposit button disabled.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import com.renterio.app.R
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType

/**
 * The money market fund details screen: the variable annual rate, the fund's facts (manager,
 * name, size, yield, fees, start date, risk level) and its key investor information document,
 * with the deposit button at the bottom when the screen was opened to deposit. An error shows the
 * error screen with its retry; loading shows a spinner over the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MmfDetailsContent(
    state: State,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onBottomBtnClick: () -> Unit,
    learnMoreClick: (title: String, content: String, type: LearnMoreType) -> Unit,
    keyInvestorInformation: () -> Unit,
) {
    // Read into a local val so Kotlin can smart-cast it to non-null for the retry callback below.
    val error = state.error
    if (error != null) {
        ErrorScreen(onButtonPressed = error.onTryAgainClicked)
        // Returning here skips the Scaffold entirely, so on error neither the top bar nor the
        // deposit button is shown, only the error screen with the error's own retry action.
        return
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = state.about.fundName) },
                navigationIcon = { TextButton(onClick = onBackClick) { Text(text = "<") } },
                actions = { TextButton(onClick = onHelpClick) { Text(text = "?") } },
            )
        },
        bottomBar = {
            if (state.shouldShowDepositButton) {
                // Disabled while isLoading, so the button cannot be pressed while the spinner
                // covers the content.
                Button(
                    onClick = onBottomBtnClick,
                    enabled = !state.isLoading,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    Text(text = stringResource(R.string.mmf_deposit))
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // verticalScroll comes before padding, so the horizontal padding sits inside the
            // scrolled area, and spacedBy adds 16dp between children on top of the Spacers at the
            // start and end.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Both strings are resolved once into locals because they are shown here and also
                // passed to learnMoreClick, so the learn-more page repeats exactly the text this
                // screen shows.
                val varTitle = stringResource(R.string.mmf_detailsVarTitle)
                // The rate's lastUpdate is formatted for display and filled into the description
                // string as its format argument.
                val varDescription = stringResource(R.string.mmf_detailsVarDescription, state.varAnnualRate.lastUpdate.formatDisplayDate())
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = varTitle, style = MaterialTheme.typography.titleMedium)
                Text(text = varDescription, style = MaterialTheme.typography.bodyMedium)
                Text(text = state.varAnnualRate.value, style = MaterialTheme.typography.headlineMedium)
                // Sends the VAR topic, which LearnMoreViewModel tracks as the variable annual
                // rate's learn-more page.
                TextButton(onClick = { learnMoreClick(varTitle, varDescription, LearnMoreType.VAR) }) {
                    Text(text = stringResource(R.string.mmf_feesAreFactoredInto))
                }
                TitledValue(stringResource(R.string.mmf_detailsFundManagerTitle), state.about.fundManager)
                TitledValue(stringResource(R.string.mmf_detailsFundNameTitle), state.about.fundName)
                TitledValue(stringResource(R.string.mmf_detailsFundSizeTitle), state.about.fundSize)
                TitledValue(stringResource(R.string.mmf_detailsYieldTitle), state.about.yield)
                TitledValue(stringResource(R.string.mmf_fundManagerFees), state.about.fundManagerFee)
                TitledValue(stringResource(R.string.mmf_plumFees), state.about.serviceFee)
                TitledValue(stringResource(R.string.mmf_detailsStartedTitle), state.about.started)
                // The level is turned into text because TitledValue only takes strings.
                TitledValue(stringResource(R.string.mmf_detailsRiskLevelTitle), state.about.riskLevel.level.toString())
                Text(text = stringResource(R.string.mmf_detailsKeyInvestorInfoTitle), style = MaterialTheme.typography.titleMedium)
                Text(text = state.investorInfo.title, style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = keyInvestorInformation) {
                    Text(text = stringResource(R.string.mmf_detailsKeyInvestorInfoDocument))
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Drawn after the Column in the same Box, so the spinner sits on top of the content,
            // centred.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * One labelled fact: a small title above its larger value, full width so every row starts at the
 * same edge.
 */
@Composable
private fun TitledValue(title: String, value: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = title, style = MaterialTheme.typography.bodySmall)
        Text(text = value, style = MaterialTheme.typography.bodyLarge)
    }
}
