/*
 * Builds the scrollable order preview body from one OrderPreviewState.Content snapshot. It shows
 * an optional SIPP dialog, an optional asset logo, the asset name, the details card, a payment
 * method title picked by order direction and the paying account row. Most events go out through
 * OrderPreviewActions, but explainer taps from the card go to the separately supplied
 * onExplainerClicked. Besides its constructor values, it keeps only the remembered scroll
 * position.
 */
package com.renterio.investments.order.orderpreview.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.investments.order.orderpreview.entity.ExplainerType
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState
import app.resources2.AppStrings
import kotlin.Unit

/**
 * Scrollable order preview body, padded by the given [PaddingValues].
 */
class OrderPreviewContent2(
    private val state: OrderPreviewState.Content,
    private val actions: OrderPreviewActions,
    private val onExplainerClicked: (ExplainerType) -> Unit,
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // The scaffold padding comes before verticalScroll, so insets shrink the scroll viewport.
        // The 16dp side padding comes after it and applies to the scrolling content.
        Column(
            Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            // The dialog is composed on every recomposition while this flag is true. Nothing here
            // clears the flag, so closing the dialog depends on the state changing.
            if (state.showSippDialog) {
                showSippDialog(actions)
            }

            // Without an asset logo, both the logo and its 32dp spacer are skipped. The asset name
            // then sits only 8dp below the top padding.
            state.assetLogo?.let {
                Spacer(Modifier.height(32.dp))
                OrderPreviewComposables2.showLogo(it)
            }

            Spacer(Modifier.height(8.dp))

            Text(
                text = state.assetName,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.c(),
                style = MaterialTheme.typography.h
            )

            Spacer(Modifier.height(24.dp))

            Text(
                text = stringResource(AppStrings.investmentsOrder_detailsTitle),
                color = MaterialTheme.colors.c(),
                style = MaterialTheme.typography.f
            )

            Spacer(Modifier.height(8.dp))

            // Taps on explainers inside the card reach onExplainerClicked rather than actions.
            OrderPreviewCard(state, onExplainerClicked)

            Spacer(Modifier.height(8.dp))

            // As an expression, this when must cover every OrderType, so a new order type needs
            // its own title branch here.
            Text(
                text = when (state.orderType) {
                    OrderType.BUY -> stringResource(AppStrings.investmentsOrderPreview_paymentMethodBuyTitle)
                    OrderType.SELL -> stringResource(AppStrings.investmentsOrderPreview_paymentMethodSellTitle)
                },
                color = MaterialTheme.colors.c(),
                style = MaterialTheme.typography.g
            )

            Spacer(Modifier.height(8.dp))

            // The account row reuses showLogoAndName with the account's name and logo.
            showLogoAndName(state.accountName, state.accountLogo)
        }
    }
}
