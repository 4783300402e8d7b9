/*
 * Supplies composable lambdas for the legal agreement screen: a back icon tinted with the current
 * content color, a snackbar renderer that always uses the error style, a snackbar host that draws
 * its snackbars with that renderer, and a screen preset with fixed texts inside a Surface. The
 * lambdas build on each other: screenContent hands snackbarContent to SnackbarHost, and
 * continueButtonContent hands buttonContent to Surface. Each property reference is resolved when
 * its lambda is invoked.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

import androidx.compose.foundation.Image
import androidx.compose.material.LocalContentColor
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.resources.DrawableRes
import snackbar.showSnackBar
import com.renterio.ui.compose.toast.SnackBarState

internal object LegalStuffComposables {
    /**
     * A null contentDescription makes accessibility services skip the icon. The tint reads
     * LocalContentColor at composition, so the icon takes the content color of whatever surrounds
     * it.
     */
    val topBarContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_back),
            contentDescription = null,
            colorFilter = ColorFilter.tint(LocalContentColor.current),
        )
    }

    /**
     * Every snackbar drawn through this lambda gets the ERROR state, whatever its message says.
     */
    val snackbarContent: @Composable (SnackbarData) -> Unit = {
        showSnackBar(
            it,
            null,
            SnackBarState.ERROR,
        )
    }

    /**
     * The caller owns the SnackbarHostState. Messages shown on that state appear here, rendered by
     * snackbarContent.
     */
    val screenContent: @Composable (hostState: SnackbarHostState) -> Unit = {
        SnackbarHost(
            hostState = it,
            snackbar = snackbarContent,
        )
    }

    // Screen filled with sample content
    val buttonContent: @Composable () -> Unit = {
        LegalStuffScreen(
            state = State2(
                title = "To activate Acme Savings, you\u2019ll need to agree to everything below.",
                signature = "I understand that I am signing this agreement electronically.",
                links = Links(
                    buildList {
                        add(LinkView(title = "Fund Terms and Conditions", url = "url"))
                        add(LinkView(title = "Risk Warning", url = "url"))
                        add(LinkView(title = "Privacy Notice", url = "url"))
                    }
                ),
                info = InfoItems(
                    buildList {
                        // Two info items give a non-null, non-empty info section, so the screen is
                        // built with it.
                        add(
                            InfoItemView(
                                title = "We\u2019ll reinvest your gains",
                                subtitle = "Any gains you earn will be automatically reinvested into the fund for you.",
                            )
                        )
                        add(
                            InfoItemView(
                                title = "Capital at Risk",
                                subtitle = "Growth is not guaranteed and your value can go up or down so you could get back.",
                            )
                        )
                    }
                ),
                isAcceptedByUser = false,
            )
        )
    }

    /**
     * Surface gives buttonContent a background and sets the content color that topBarContent's
     * tint would read if it were placed inside it.
     */
    val continueButtonContent: @Composable () -> Unit = {
        Surface(content = buttonContent)
    }
}
