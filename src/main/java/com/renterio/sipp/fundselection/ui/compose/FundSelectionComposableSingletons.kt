/*
 * Holds composable lambdas kept as single shared instances. One is the toolbar's close icon. The
 * other builds a one-fund preview state and renders the full scaffold with it.
 */
package com.renterio.sipp.fundselection.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources.DrawableRes
import com.renterio.referrals.repository.DataMapper
import com.renterio.savers_impl.ui.naughty.NaughtyDefaultsSupplier
import com.renterio.sipp.fundselection.ui.model.FundItem
import com.renterio.utilities.Amount
import kotlinx.collections.immutable.toImmutableList
import sipp.actions.FundSelectionState
import java.util.Currency

object FundSelectionComposableSingletons {
    /**
     * Because this is a property of an object, every caller gets the same lambda instance.
     */
    val closeIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_cross),
            contentDescription = ""
        )
    }

    // Preview of the screen with a single fund.
    private val previewContent: @Composable () -> Unit = {
        val amount = Amount(
            101.05,
            currency = Currency.getInstance("GBP")
        )
        val items = listOf(
            FundItem(
                "id",
                "Automation & Robotics",
                amount,
                "https://cdn.example/logos/Funds/fund_xhdpi.png"
            )
        ).toImmutableList()
        FundSelectionScaffold(
            state = FundSelectionState(items, false),
            onEvent = DataMapper(12),
            onClosePressed = NaughtyDefaultsSupplier(2)
        )
    }
}
