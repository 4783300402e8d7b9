/*
 * Renders the post-setup success screen purely from a SuccessState2 value. SuccessScreen puts a
 * close button in a Scaffold top bar, then shows either the error view or SuccessBody depending on
 * state.error. Every click goes to a callback held in the state, so these composables keep no
 * state of their own.
 */
package com.renterio.money_market_fund_impl.ui.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.recurring.compose.CtaButton
import com.renterio.recurring_deposits.ui.models.CtaState
import app.error.ErrorScreen
import fund.FundSummaryRow
import app.resources2.StringResourceIds2
import theme.subtitleColor

/**
 * The caller's modifier carries the Scaffold content padding; the inner Column builds a fresh
 * Modifier, so that padding is applied only once, on the outer Box.
 */
@Composable
fun SuccessBody(
    state: SuccessState2,
    modifier: Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FundSummaryRow(
                variableAnnualRate = state.variableAnnualRate,
                fundName = state.fundName,
                pocketName = state.pocketName,
                modifier = Modifier.padding(top = 44.dp)
            )

            Text(
                text = stringResource(StringResourceIds2.mmf_successPocketCreated),
                modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
            Text(
                text = stringResource(StringResourceIds2.mmf_successMakeTheFirstDeposit),
                color = MaterialTheme.colors.subtitleColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }

        // Placed after the Column in the same Box and aligned to the bottom, so it draws over the
        // Column if the texts grow that far; it is disabled while loading, e.g. isLoading=true
        // gives isEnabled=false.
        CtaButton(
            ctaState = CtaState(isEnabled = !state.isLoading),
            text = stringResource(state.ctaTextRes),
            modifier = Modifier.align(Alignment.BottomCenter),
            onClick = state.onCtaClicked
        )
    }
}

/**
 * Fills the available space and centers ErrorScreen, passing the click handler straight through.
 */
@Composable
fun DoneButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        ErrorScreen(onClick)
    }
}

@Composable
fun SuccessScreen(state: SuccessState2) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = state.onCloseClicked) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            )
        }
    ) {
        // A non-null error replaces the whole body with the error view, whose button calls
        // onTryAgainClicked; a null error shows SuccessBody inside the Scaffold's inner padding.
        val error: ErrorState? = state.error
        if (error != null) {
            DoneButton(onClick = error.onTryAgainClicked)
        } else {
            SuccessBody(state, Modifier.padding(it))
        }
    }
}
