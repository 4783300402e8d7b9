/*
 * Holds two shared composable lambdas for the mandate details view: a label-with-icon fragment,
 * and a preview of MandateDetailsView fed with sample confirmation data.
 */
package com.solnoza.payments.ui.screens.confirmation.mandate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.theme.Spacing

object ComposableSingletonsMandateDetailsViewKt {
    /**
     * Emits the icon, a small spacer and the details label as siblings with no layout of their
     * own, so the calling scope decides how they are arranged; the icon is tinted from the theme's
     * colour scheme and has no content description.
     */
    internal val lambda1: @Composable () -> Unit = {
        Image(
            imageVector = t0.a.a(),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.q)
        )
        Spacer(Modifier.width(Spacing.SMALL))
        Text(text = stringResource(R.string.mandate_confirmation_details))
    }

    // Preview content showing the details view with sample data
    internal val lambda2: @Composable () -> Unit = {
        MandateDetailsView(MandateSampleData.confirmationViewData)
    }
}
