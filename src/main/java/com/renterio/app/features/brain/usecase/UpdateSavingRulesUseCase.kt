/*
 * Updates one saving rule through SavingRulesRepository and provides top-level builders for common
 * edits. run chooses the repository overload by payload: savingRule first, then
 * updatePayDaysSavingRule, then the string map. The builders produce either small field maps,
 * keyed by the constants below, or an UpdatePayDaysSavingRule for each pay-day schedule.
 */
package com.renterio.app.features.brain.usecase

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.UpdatePayDaysSavingRule
import com.renterio.app.features.brain.repository.SavingRulesRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.rest.utils.currentTimemillis
import com.renterio.ui.utils.parseEpochToSimpleISO8601
import com.renterio.utilities.Amount
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateSavingRulesUseCase(
    private val savingRulesRepository: SavingRulesRepository
) : UseCase<SavingRule, UpdateSavingRulesUseCase.Params>() {

    /**
     * Callers are expected to set one payload. If several are set, the order of checks in run
     * decides which one is sent, and the others are ignored.
     */
    data class Params(
        val id: String,
        val savingRule: SavingRule? = null,
        val map: Map<String, String>? = null,
        val updatePayDaysSavingRule: UpdatePayDaysSavingRule? = null,
    )

    /**
     * Example: Params(id, map = mapOf(PAUSED to "true")) fails both null checks and sends the map.
     * A null map is sent as an empty map rather than raising an error.
     */
    override suspend fun run(params: Params): Either<Failure, SavingRule> = when {
        params.savingRule != null -> savingRulesRepository.updateSavingRules(
            params.id, params.savingRule)
        params.updatePayDaysSavingRule != null -> savingRulesRepository.updateSavingRules(
            params.id, params.updatePayDaysSavingRule)
        else -> savingRulesRepository.updateSavingRules(params.id, params.map.orEmpty())
    }
}

/**
 * Field names used as keys in partial-update maps. Of these, the builders in this file use only
 * MOOD, PAUSED and WHOLE_NUMBER_ROUND_UP.
 */
const val CREATED_AT = "created_at"
const val MOOD = "mood"
const val PAUSED = "paused"
const val PAUSED_UNTIL = "paused_until"
const val TYPE = "type"
const val USER_ENABLED_AT = "user_enabled_at"
const val WHOLE_NUMBER_ROUND_UP = "whole_number_round_ups"

/**
 * The map carries paused, the opposite of enabled: enabled = true sends paused = "false".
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
 * Builds the same map as getParamsForEnableDisable. The named arguments leave savingRule at its
 * null default.
 */
fun createParamsForEnabledRoundUps(id: String, enabled: Boolean) = UpdateSavingRulesUseCase.Params(
    id = id,
    map = mapOf(PAUSED to enabled.not().toString())
)

/**
 * Sends the flag unchanged: true becomes whole_number_round_ups = "true".
 */
fun createParamsForWholeNumberRoundUps(
    id: String,
    wholeNumber: Boolean
) = UpdateSavingRulesUseCase.Params(
    id = id,
    map = mapOf(WHOLE_NUMBER_ROUND_UP to wholeNumber.toString())
)

/**
 * Weekly schedule: sets weekDay, frequency and fixedAmount, and passes no monthDay,
 * weekDayOccurrence or lastSavedOn.
 */
fun createParamsWeeklyPayDay(
    fixedAmount: Amount,
    frequency: String,
    weekDay: Int,
    id: String
): UpdateSavingRulesUseCase.Params {
    return UpdateSavingRulesUseCase.Params(
        id = id, updatePayDaysSavingRule = UpdatePayDaysSavingRule(
            id = id,
            fixedAmount = fixedAmount,
            weekDay = weekDay,
            frequency = frequency
        )
    )
}

/**
 * Same fields as the weekly builder, plus lastSavedOn. lastSavedOn is stamped with the time these
 * Params are built, not the time the request runs.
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
            fixedAmount = fixedAmount,
            weekDay = weekDay,
            frequency = frequency,
            lastSavedOn = parseEpochToSimpleISO8601(currentTimemillis)
        )
    )
}

/**
 * Monthly schedule by weekday position: weekDayOccurrence is passed through unchanged, together
 * with weekDay.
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
            fixedAmount = fixedAmount,
            weekDay = weekDay,
            weekDayOccurrence = weekDayOccurrence,
            frequency = frequency
        )
    )
}

/**
 * Monthly schedule on a fixed date: sets monthDay instead of weekDay.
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
            fixedAmount = fixedAmount,
            monthDay = monthDay,
            frequency = frequency
        )
    )
}
