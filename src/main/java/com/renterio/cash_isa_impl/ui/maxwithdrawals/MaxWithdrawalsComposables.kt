/*
 * Provides reusable composable slots for the max-withdrawals screen: a close icon, the cancel and
 * continue button labels, and seven fixed-state renderings of MaxWithdrawalsScreen. Each
 * Section*Composable wraps its matching builder in a Surface, so it gets the theme's surface
 * background and content color. The builders pass hard-coded MaxWithdrawalsState values with empty
 * event and back-listener callbacks, so nothing they render can trigger events or navigation.
 * Together they cover zero, one and three of three withdrawals remaining, differing versus equal
 * interest rates, loading, and error.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ButtonScope
import app.resources.DrawableRes
import app.resources2.AppStrings

/**
 * Composable slot definitions for MaxWithdrawalsScreen.
 */
internal object MaxWithdrawalsComposables {
    /**
     * Decorative cross icon; contentDescription is null, so accessibility services skip the image
     * itself.
     */
    val closeIconSlot: @Composable () -> Unit = {
        Image(painterResource(DrawableRes.ic_cross), contentDescription = null)
    }

    /**
     * Cancel label tinted with LocalContentColor, so it follows whatever content color the
     * enclosing button provides rather than a fixed theme color.
     */
    val cancelButtonSlot: @Composable ButtonScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.briteRenMaxWithdrawal_cancelWithdrawal_cta),
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.button,
            color = LocalContentColor.current
        )
    }

    /**
     * Continue label whose color is fixed to the theme's onPrimary, regardless of the content
     * color the enclosing button provides, unlike the cancel label.
     */
    val continueButtonSlot: @Composable ButtonScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.continueKey),
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.button,
            color = MaterialTheme.colors.onPrimary
        )
    }

    /**
     * Surface sets the background and LocalContentColor for the builder. The builder property is
     * read only when this lambda runs, after the object is fully initialized, so referring to
     * builders declared further down does not yield null. This one shows one of three withdrawals
     * remaining with the rate going from 0.052 to 0.03.
     */
    val SectionOneComposable:   @Composable () -> Unit = { Surface(content = SectionOneBuilder) }
    /**
     * All three withdrawals remaining, with the same rate drop from 0.052 to 0.03.
     */
    val SectionTwoComposable:   @Composable () -> Unit = { Surface(content = SectionTwoBuilder) }
    /**
     * Equal rates of 0.030 with one withdrawal remaining, covering the case where the rate does
     * not change.
     */
    val SectionThreeComposable: @Composable () -> Unit = { Surface(content = SectionThreeBuilder) }
    /**
     * Equal rates of 0.030 with all three withdrawals still available.
     */
    val SectionFourComposable:  @Composable () -> Unit = { Surface(content = SectionFourBuilder) }
    /**
     * No withdrawals left out of three, with the rate going from 0.052 to 0.030.
     */
    val SectionFiveComposable:  @Composable () -> Unit = { Surface(content = SectionFiveBuilder) }
    /**
     * Loading only; every other state field keeps its default value.
     */
    val SectionSixComposable:   @Composable () -> Unit = { Surface(content = SectionSixBuilder) }
    /**
     * Error with loading set to false; the remaining state fields keep their defaults.
     */
    val SectionSevenComposable: @Composable () -> Unit = { Surface(content = SectionSevenBuilder) }

    /** One withdrawal remaining. */
    val SectionOneBuilder: @Composable () -> Unit = {
        MaxWithdrawalsScreen(
            state = MaxWithdrawalsState(
                isLoading = false,
                hasError = false,
                withdrawalsRemaining = 1,
                maxWithdrawals = 3,
                currentInterestRate = 0.052,
                newInterestRate = 0.03
            ),
            onEvent = {},
            onSetBackListener = {}
        )
    }

    /** Three withdrawals remaining. */
    val SectionTwoBuilder: @Composable () -> Unit = {
        MaxWithdrawalsScreen(
            state = MaxWithdrawalsState(
                isLoading = false,
                hasError = false,
                withdrawalsRemaining = 3,
                maxWithdrawals = 3,
                currentInterestRate = 0.052,
                newInterestRate = 0.03
            ),
            onEvent = {},
            onSetBackListener = {}
        )
    }

    /** Current and new interest rates equal, one withdrawal remaining. */
    val SectionThreeBuilder: @Composable () -> Unit = {
        MaxWithdrawalsScreen(
            state = MaxWithdrawalsState(
                isLoading = false,
                hasError = false,
                withdrawalsRemaining = 1,
                maxWithdrawals = 3,
                currentInterestRate = 0.030,
                newInterestRate = 0.030
            ),
            onEvent = {},
            onSetBackListener = {}
        )
    }

    /** Current and new interest rates equal, three withdrawals remaining. */
    val SectionFourBuilder: @Composable () -> Unit = {
        MaxWithdrawalsScreen(
            state = MaxWithdrawalsState(
                isLoading = false,
                hasError = false,
                withdrawalsRemaining = 3,
                maxWithdrawals = 3,
                currentInterestRate = 0.030,
                newInterestRate = 0.030
            ),
            onEvent = {},
            onSetBackListener = {}
        )
    }

    /** Zero withdrawals remaining. */
    val SectionFiveBuilder: @Composable () -> Unit = {
        MaxWithdrawalsScreen(
            state = MaxWithdrawalsState(
                isLoading = false,
                hasError = false,
                withdrawalsRemaining = 0,
                maxWithdrawals = 3,
                currentInterestRate = 0.052,
                newInterestRate = 0.030
            ),
            onEvent = {},
            onSetBackListener = {}
        )
    }

    /** Loading state. */
    val SectionSixBuilder: @Composable () -> Unit = {
        MaxWithdrawalsScreen(
            state = MaxWithdrawalsState(isLoading = true),
            onEvent = {},
            onSetBackListener = {}
        )
    }

    /** Error state. */
    val SectionSevenBuilder: @Composable () -> Unit = {
        MaxWithdrawalsScreen(
            state = MaxWithdrawalsState(isLoading = false, hasError = true),
            onEvent = {},
            onSetBackListener = {}
        )
    }
}
