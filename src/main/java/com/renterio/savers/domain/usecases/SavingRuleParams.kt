/*
 * Builders for UpdateSavingRuleUseCase.Params that each fill just one optional field, so the use
 * case always takes the branch meant for that kind of update.
 */
package com.renterio.savers.domain.usecases

import com.renterio.savers.domain.models.UpdatePayDaysSavingRule
import com.renterio.utilities.Amount

/**
 * Sends the opposite of the current state: currentlyPaused = true gives "false", and false gives
 * "true".
 */
fun pauseParams(id: String, currentlyPaused: Boolean) = UpdateSavingRuleUseCase.Params(
    id = id,
    map = mapOf("paused" to (!currentlyPaused).toString())
)

fun moodParams(id: String, mood: String) = UpdateSavingRuleUseCase.Params(
    id = id,
    map = mapOf("mood" to mood)
)

/**
 * payDay is stored as monthDay, and the id goes both on Params and in the pay-day model.
 */
fun payDayParams(frequency: String, id: String, fixedAmount: Amount, payDay: Int) = UpdateSavingRuleUseCase.Params(
    id = id,
    updatePayDaysSavingRule = UpdatePayDaysSavingRule(
        id = id,
        fixedAmount = fixedAmount,
        monthDay = payDay,
        frequency = frequency,
    )
)
