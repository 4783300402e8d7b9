/*
 * Holds composable lambdas that draw list components with fixed sample data. One shows loading
 * cards, one builds a two-card combination and passes it to PocketListContent, and one wraps that
 * same summary in a Surface.
 */
package com.renterio.pockets.ui.list.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.renterio.pockets.ui.list.components.pocketCards.combinations.LoadingPocketCards
import com.renterio.pockets.ui.list.save.PocketCombination
import com.renterio.pockets.ui.list.save.SaveCard
import com.renterio.utilities.Amount

import app.resources2.StringResourceIds2

import java.util.Currency

/**
 * Component preview lambdas
 */
object ComponentPreviewLambdas {

    val cardPreviewContent: @Composable () -> Unit = {
        LoadingPocketCards()
    }

    /**
     * Sample data is an active card at rate 5.1 holding 50.0 GBP, paired with an active
     * variable-rate card; the empty trailing lambda makes the content callback do nothing.
     */
    val summaryPreviewContent: @Composable () -> Unit = {
        val preview = PocketCombination.BriteRenAndMmf(
            briteRen = SaveCard.AerCard.ActiveAer(
                title = "Cash ISA",
                description = "Tax-free savings",
                rate = 5.1,
                amount = Amount(value = 50.0, currencyUnit = Currency.getInstance("GBP")),
                termsAndConditionsUrl = "url",
                briteRenLink = "id"
            ),
            mmf = SaveCard.VariableRateCard.ActiveVariable(titleRes = StringResourceIds2.easyAccessKey)
        )

        PocketListContent(
            pocketCombination = preview,
            hideScreen = false,
        ) {}
    }

    /**
     * Reuses the summary lambda as the Surface's content, so it shows the same sample list on the
     * Surface background.
     */
    val progressPreviewContent: @Composable () -> Unit = {
        Surface(content = summaryPreviewContent)
    }
}
