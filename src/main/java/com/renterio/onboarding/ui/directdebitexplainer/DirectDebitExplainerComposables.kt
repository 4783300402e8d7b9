/*
 * Keeps the screen's composable lambdas as fixed values on a singleton, so each is built once and
 * the same instance is passed wherever it is used.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.directdebit.ui.DirectDebitHeader
import app.directdebit.ui.HowItWorksContent
import app.directdebit.ui.SheetLayout
import app.resources.DrawableRes

object DirectDebitExplainerComposables {
    /**
     * The icon has no content description, so accessibility services skip it.
     */
    val backIcon =
        @Composable {
            Image(
                painter = painterResource(id = DrawableRes.ic_back),
                contentDescription = null,
            )
        }

    /**
     * Runs with a ColumnScope receiver, so it fits only slots that supply a column scope.
     */
    val bottomSheetLayoutContent: @Composable ColumnScope.() -> Unit =
        { SheetLayout() }

    /**
     * The preview passes an all-no-op actions object and the fixed code "GB", so taps in it do
     * nothing.
     */
    val screenPreview: @Composable () -> Unit =
        {
            DirectDebitExplainerScreen(
                actions = DirectDebitExplainerActions(),
                countryCode = "GB",
            )
        }

    /**
     * This and bottomSheetContent take a LazyItemScope receiver, so they are emitted as lazy-list
     * items.
     */
    val screenContent: @Composable LazyItemScope.() -> Unit =
        { DirectDebitHeader() }

    val bottomSheetContent: @Composable LazyItemScope.() -> Unit =
        { HowItWorksContent() }
}
