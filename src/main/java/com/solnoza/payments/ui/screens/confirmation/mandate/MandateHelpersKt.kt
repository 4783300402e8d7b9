/*
 * Turns a mandate's constraints into localized limit lines. The per-payment maximum always comes
 * first, then one line for each periodic limit that is present, in the order day, week, fortnight,
 * month, half year, year. Each amount is formatted by the given currency before it is placed in
 * its template, and the stringResource calls mean the builder can only run during composition.
 */
package com.solnoza.payments.ui.screens.confirmation.mandate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.core.domain.common.Currency
import com.solnoza.payments.core.domain.payments.MandateConstraints
import com.solnoza.payments.ui.R

/**
 * For example, a single-payment cap plus only week and year limits gives three lines, and null
 * periodicLimits gives one.
 */
@Composable
fun buildMandateLimitsList(
    currency: Currency,
    mandate: MandateConstraints
): List<String> = buildList {
    add(
        stringResource(
            R.string.mandate_limit_single_payment,
            currency.formatAmount(mandate.maximumIndividualAmount)
        )
    )

    // A missing periodic block, or any missing period within it, just skips that line and never
    // adds a placeholder.
    mandate.periodicLimits?.let { limits ->
        limits.day?.let {
            add(
                stringResource(
                    R.string.mandate_limit_per_day,
                    currency.formatAmount(it.maximumAmount)
                )
            )
        }
        limits.week?.let {
            add(
                stringResource(
                    R.string.mandate_limit_per_week,
                    currency.formatAmount(it.maximumAmount)
                )
            )
        }
        limits.fortnight?.let {
            add(
                stringResource(
                    R.string.mandate_limit_per_fotnight,
                    currency.formatAmount(it.maximumAmount)
                )
            )
        }
        limits.month?.let {
            add(
                stringResource(
                    R.string.mandate_limit_per_month,
                    currency.formatAmount(it.maximumAmount)
                )
            )
        }
        limits.halfYear?.let {
            add(
                stringResource(
                    R.string.mandate_limit_per_half_year,
                    currency.formatAmount(it.maximumAmount)
                )
            )
        }
        limits.year?.let {
            add(
                stringResource(
                    R.string.mandate_limit_per_year,
                    currency.formatAmount(it.maximumAmount)
                )
            )
        }
    }
}
