package com.renterio.app.features.brain.usecase

import com.renterio.app.features.brain.models.UpdatePayDaysSavingRule
import com.renterio.rest.utils.getCurrentTimemillis
import com.renterio.ui.utils.parseEpochToSimpleISO8601
import com.renterio.utilities.Amount

const val CREATED_AT = "created_at"
const val MOOD = "mood"
const val PAUSED = "paused"
const val PAUSED_UNTIL = "paused_until"
const val TYPE = "type"
const val USER_ENABLED_AT = "user_enabled_at"
const val WHOLE_NUMBER_ROUND_UP = "whole_number_round_ups"

/**
 * PAUSED is the inverse of enabled: enabling sends "false" and disabling sends "true". The value
 * is sent as a string.
 */
fun getParamsForEnableDisable(id: String, enabled: Boolean) = UpdateSavingRulesUseCase.Params(
    id,
    null,
    map = mapOf(PAUSED to enabled.not().toString())
)


fun getParamsForMood(id: String, mood: String) = UpdateSavingRulesUseCase.Params(
    id,
    null,
    map = mapOf(MOOD to mood)
)

/**
 * Same inversion as the enable/disable helper. Only id and map are set here; the other fields keep
 * their defaults.
 */
fun createParamsForEnabledRoundUps(id: String, enabled: Boolean) = UpdateSavingRulesUseCase.Params(
    id = id,
    map = mapOf(PAUSED to enabled.not().toString())
)

/**
 * The flag is sent as the string "true" or "false".
 */
fun createParamsForWholeNumberRoundUps(
    id: String,
    wholeNumber: Boolean
) = UpdateSavingRulesUseCase.Params(
    id = id,
    map = mapOf(WHOLE_NUMBER_ROUND_UP to wholeNumber.toString())
)

fun createParamsWeeklyPayDay(
    fixedAmount: Amount,
    frequency: String,
    weekDay: Int,
    id: String
): UpdateSavingRulesUseCase.Params {
    return UpdateSavingRulesUseCase.Params(
        id = id, updatePayDaysSavingRule = UpdatePayDaysSavingRule(
            id = id,
            amountValue = fixedAmount,
            addDayOnWeek = weekDay,
            frequency = frequency
        )
    )
}

/**
 * This differs from the weekly variant only in lastSavedOn. That field is stamped with the current
 * time as a simple ISO 8601 string at the moment the params are built.
 */
fun createParamsBiWeeklyPayDay(
    fixedAmount: Amount,
    frequency: String,
    weekDay: Int,
    id: String
): UpdateSavingRulesUseCase.Params {
    return UpdateSavingRulesUseCase.Params(
        id = id, updatePayDaysSavingRule = UpdatePayDaysSavingRule(
            id = id,
            amountValue = fixedAmount,
            addDayOnWeek = weekDay,
            frequency = frequency,
            lastSavedOn = parseEpochToSimpleISO8601(getCurrentTimemillis())
        )
    )
}

/**
 * weekDayOccurrence picks which matching weekday of the month is meant, alongside addDayOnWeek.
 */
fun createParamsFirstLastDayOfWeekMonthlyPayDay(
    weekDayOccurrence: String,
    fixedAmount: Amount,
    frequency: String,
    weekDay: Int,
    id: String
): UpdateSavingRulesUseCase.Params {
    return UpdateSavingRulesUseCase.Params(
        id = id, updatePayDaysSavingRule = UpdatePayDaysSavingRule(
            id = id,
            amountValue = fixedAmount,
            addDayOnWeek = weekDay,
            savedDayOfWeekOccurrence = weekDayOccurrence,
            frequency = frequency
        )
    )
}

/**
 * The monthly rule fills payDay with the day of the month and leaves addDayOnWeek unset.
 */
fun createParamsSpecificMonthlyPayDay(
    fixedAmount: Amount,
    frequency: String,
    monthDay: Int,
    id: String
): UpdateSavingRulesUseCase.Params {

    return UpdateSavingRulesUseCase.Params(
        id = id, updatePayDaysSavingRule = UpdatePayDaysSavingRule(
            id = id,
            amountValue = fixedAmount,
            payDay = monthDay,
            frequency = frequency
        )
    )
}
