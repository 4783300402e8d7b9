/*
 * Renders the mandate confirmation screen: a scaffold with a back-button top bar, a scrolling body
 * with the title and mandate details, and a confirmation button held below it. A preview
 * composable feeds it sample data inside the app theme. User actions leave only through the
 * callback parameters. Both the back button and dismissing the bank-unavailable dialog call
 * onAbort, each with a different cancellation reason. When the view data is not enabled, an
 * analytics event is tracked and that dialog is drawn over the content.
 */
package com.solnoza.payments.ui.screens.confirmation.mandate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.SolnoZaUI
import com.solnoza.payments.ui.components.BackButton
import com.solnoza.payments.ui.components.ScreenTitle
import com.solnoza.payments.ui.components.toolbars.AccessibleTopAppBar
import com.solnoza.payments.ui.screens.components.BankUnavailableDialog
import com.solnoza.payments.ui.screens.confirmation.MandateConfirmationViewData
import com.solnoza.payments.ui.screens.confirmation.components.ConfirmationButtonView
import com.solnoza.payments.ui.screens.confirmation.singlepayment.providerUnavailableAnalyticsEvent
import com.solnoza.payments.ui.screens.coordinator.PaymentCancellationReason
import com.solnoza.payments.ui.theme.Spacing
import com.solnoza.payments.ui.theme.Theme
import com.solnoza.payments.ui.utils.systemBarSafeAreaAndImePadding

/**
 * Sample data uses nulls for every optional field and empty lists for scope and account details,
 * so the preview shows the screen with no detail rows.
 */
@Composable
@Preview(showBackground = true)
internal fun ConfirmationPreview() {
    Theme {
        MandateConfirmationContainer(
            MandateConfirmationViewData(
                singleAuthorisationFlow = false,
                error = null,
                countdownTimerMessage = null,
                termsUrl = null,
                merchantName = "Example Merchant",
                merchantImageUri = "merchant_image",
                bankName = "Example Bank",
                bankImageUri = "bank_image",
                mandateScopeDetails = listOf(),
                mandateAccountDetails = listOf(),
                creditor = null,
            ),
        )
    }
}

@Composable
fun MandateConfirmationContainer(
    viewData: MandateConfirmationViewData,
    onAbort: (PaymentCancellationReason) -> Unit = {},
    onConfirm: () -> Unit = {},
    onSecureLinkClicked: () -> Unit = {},
    onLegalLinkClicked: (String) -> Unit = {},
    onDetailsDialogOpened: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            AccessibleTopAppBar(
                navigationIcon = {
                    val navigateBack = remember(onAbort) {
                        {
                            onAbort(PaymentCancellationReason.NormalCancellation)
                        }
                    }
                    BackButton(onClick = navigateBack)
                },
                title = stringResource(id = R.string.mandate_confirmation_title),
            )
        },
    ) { scaffoldPadding ->
        val layoutDirection = LocalLayoutDirection.current

        // Applies the scaffold's start, top and end padding, resolving start and end against the
        // current layout direction so right-to-left layouts get the right sides. The bottom inset
        // is left out here and given to the confirmation button instead.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarSafeAreaAndImePadding()
                .padding(
                    start = scaffoldPadding.calculateStartPadding(layoutDirection),
                    top = scaffoldPadding.calculateTopPadding(),
                    end = scaffoldPadding.calculateEndPadding(layoutDirection)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val scrollState = rememberScrollState()
            // weight(1f) gives this scrolling column all height the button does not use, so the
            // details scroll while the button stays fixed at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .testTag("consent_container")
            ) {
                ScreenTitle(
                    title = stringResource(id = R.string.mandate_confirmation_title)
                )
                MandateDetailsView(
                    viewData = viewData,
                    supportModifier = Modifier
                        .padding(horizontal = Spacing.REGULAR, vertical = Spacing.SMALL),
                    onSecureLinkClicked = onSecureLinkClicked,
                    onDetailsDialogOpened = onDetailsDialogOpened
                )
            }
            // Its bottom padding is the scaffold's bottom inset, which keeps the button clear of
            // anything the scaffold reserves at the bottom.
            ConfirmationButtonView(
                supportModifier = Modifier.padding(
                    top = Spacing.MEDIUM,
                    bottom = scaffoldPadding.calculateBottomPadding()
                ),
                viewData = viewData,
                onConfirm = onConfirm,
                onLegalLinkClicked = onLegalLinkClicked,
            )
        }
        // Disabled view data shows the dialog on top of the normal screen rather than replacing
        // it.
        if (!viewData.isEnabled) {
            // A constant key runs the tracking once while this branch stays composed. If isEnabled
            // turns true and then false again, the effect re-enters composition and the event is
            // tracked again.
            LaunchedEffect(key1 = true) {
                SolnoZaUI.analytics.track(providerUnavailableAnalyticsEvent())
            }
            BankUnavailableDialog(
                bankName = viewData.providerName,
                dismissButtonText = stringResource(id = R.string.go_back),
                dismissAction = remember(onAbort) {
                    {
                        // Dismissing the dialog aborts with a provider-unavailable reason rather
                        // than the normal cancellation used by the back button.
                        onAbort(PaymentCancellationReason.ProviderTemporarilyUnavailable)
                    }
                },
            )
        }
    }
}
