/*
 * Lays out the cancellation offer screen from a state holder: a scrolling list of a header, one
 * row per offer feature and a trailing gap, then a footer. The state is read through
 * stateDelegate.value inside the list builders, so the content follows the latest state when they
 * run.
 */
package com.renterio.subscription_impl.view.ui

import B0.m1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.CancellationOfferView

private class ScreenContentLambda(
    private val stateDelegate: m1_2<CancellationOfferView.State>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The incoming PaddingValues goes on the list only, not on the footer.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    OfferHeader(stateDelegate.value)
                }
                // No key is given, so rows are matched by position when offerItems changes.
                items(stateDelegate.value.offerItems) { feature ->
                    FeatureItem(
                        feature = feature,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    )
                }
                item {
                    // Adds 150dp of empty room after the last feature, so the list can scroll
                    // further.
                    Spacer(
                        modifier = Modifier.height(150.dp),
                    )
                }
            }
        }
        // The footer is emitted after the Column, not inside it, so where it sits depends on the
        // layout that calls this lambda.
        CancellationOfferFooter()
    }
}
