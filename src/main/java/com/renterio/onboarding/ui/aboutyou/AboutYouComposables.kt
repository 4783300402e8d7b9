/*
 * Holds composable lambdas for the about-you screen. One is a full-size column of fixed spacers
 * above a skeleton list, and the other is help-button content that shows a loading indicator
 * inside a Surface.
 */
package com.renterio.onboarding.ui.aboutyou

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AboutYouComposables {

    /**
     * A Column places children top to bottom, so the order here sets the vertical spacing: 16dp,
     * the two spacer helpers, 48dp, then the list.
     */
    val bodyContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
        ) {
            Spacer(
                modifier = Modifier.height(16.dp),
            )

            SmallSpacer()

            VerticalSpacer()

            Spacer(
                modifier = Modifier.height(48.dp),
            )
            SkeletonList()

            // The weight(1f) modifier makes this last spacer take the column's leftover height,
            // which keeps everything above it at the top.
            Spacer(
                modifier = Modifier
                    .height(64.dp)
                    .weight(1f),
            )
        }
    }

    val helpButtonLabel: @Composable () -> Unit = {
        LoadingIndicator()
    }

    internal val AboutYouHelpButtonContent: @Composable () -> Unit = {
        Surface(content = helpButtonLabel)
    }
}
