/*
 * Keeps saving rules in step between the remote SavingRulesApi and the local
 * SavingRulesCacheDataStore. The two observe methods read from the cache's DAO flows, ask the
 * cache whether a refresh is due, and if so fetch every rule from the API and insert them into the
 * cache. Write methods call the API, map the raw reply with toSavingRule, and on success store the
 * returned rule locally. Lookups, runs and deposits go straight to the API and touch no cache.
 */
package com.renterio.savers_impl.data

import app.savers.toRunSaverRule
import app.savers.toSavingRule
import app.savers.toSaverConfigRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.mapList
import com.renterio.core.onSuccessSuspended
import com.renterio.platform.extensions.emitImmediately
import com.renterio.rest.utils.buildMoshi
import com.renterio.savers.domain.models.RunSaverRule
import com.renterio.savers.domain.models.SaverConfig
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.models.UpdateAmount
import com.renterio.savers.domain.models.UpdatePayDaysSavingRule
import com.renterio.savers_impl.data.local.SavingRulesCacheDataStore
import com.renterio.savers_impl.data.remote.raw.FixedAmountRaw
import com.renterio.savers_impl.data.remote.raw.SavingRulesRaw
import com.renterio.savers_impl.data.remote.raw.naughtyRule.MerchantRaw
import domain.repository.SavingRuleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import mapping.toRawValue
import savers.remote.SavingRulesApi

/**
 * Both collaborators are public vals, so callers can reach the cache and API around this
 * repository.
 */
class SavingRulesRepositoryImpl(
  val localDataSource: SavingRulesCacheDataStore,
  val automationApi: SavingRulesApi,
) : SavingRuleRepository {
  /**
   * Each emission is the cached rule for one type, reduced to distinct consecutive values.
   */
  override fun observeSavingRulesByType(saverType: SavingRuleType): Flow<SavingRule> {
    // The cache is keyed by the JSON form of the saver type
    val typeJson = buildMoshi(emptyList()).adapter(SavingRuleType::class.java).toJson(saverType)
    // The doAfter block returns early when refreshIfNeeded is false; otherwise it fetches every
    // rule, not only this type, and inserts the whole list into the cache that the DAO flow reads
    // from. distinctUntilChanged then drops repeats equal to the previous emission.
    return (
      localDataSource.dao.observeSavingRulesByKey(typeJson).emitImmediately(doAfter = {
        if (!localDataSource.refreshIfNeeded()) return@emitImmediately
        automationApi
          .getSavingRules()
          .mapList { it.toSavingRule() }
          .onSuccessSuspended { localDataSource.insertSavingRules(it) }
      })
    ).distinctUntilChanged()
  }

  /**
   * Starts from the no-argument SavingRulesRaw and sets only fixed_amount and id; the same id is
   * also passed as the request id.
   */
  override suspend fun updateAmount(amount: UpdateAmount): Either<Failure, SavingRule> =
    automationApi
      .updateSavingRule(
        savingRulesRaw =
          SavingRulesRaw().copy(
            fixed_amount = FixedAmountRaw.fromAmount(amount.fixedAmount),
            id = amount.id,
          ),
        id = amount.id,
      )
      .map { it.toSavingRule() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }

  /**
   * Only the local cache is cleared; no API call is made.
   */
  override suspend fun clearSavingRules(): Either<Failure, Unit> =
    localDataSource.deleteSavingRules()

  /**
   * Every domain field is converted into the raw body, with nullable schedule and config fields
   * converted only when present, and the request id comes from the id parameter, not from rule.id.
   */
  override suspend fun updateSavingRule(
    id: String,
    rule: SavingRule,
  ): Either<Failure, SavingRule> =
    automationApi
      .updateSavingRule(
        id = id,
        savingRulesRaw =
          SavingRulesRaw(
            fixed_amount = FixedAmountRaw.fromAmount(rule.fixedAmount),
            whole_number_round_ups = rule.wholeNumberRoundUp,
            paused_until = rule.pausedUntil.toRawValue(),
            type = rule.type.name.toRawValue(),
            id = rule.id.toRawValue(),
            paused = rule.paused,
            mood = rule.mood.moodId.toRawValue(),
            created_at = rule.createdAt.toRawValue(),
            user_enabled_at = rule.userEnabledAt.toRawValue(),
            month_day = rule.monthDay,
            week_day = rule.weekDay,
            week_day_occurrence = rule.weekDayOccurrence?.toRawValue(),
            frequency = rule.frequency?.toRawValue(),
            config = rule.config?.let { toSaverConfigRaw(it) },
          ),
      )
      .map { it.toSavingRule() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }

  /**
   * Despite its name, this sends the given params to an existing rule id through
   * updateSavingRuleParams.
   */
  override suspend fun createSavingRule(
    id: String,
    params: Map<String, String>,
  ): Either<Failure, SavingRule> =
    automationApi
      .updateSavingRuleParams(id, params)
      .map { it.toSavingRule() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }

  /**
   * Neither branch writes to the cache.
   */
  override suspend fun getSavingRuleByType(
    id: String?,
    type: SavingRuleType,
  ): Either<Failure, SavingRule> {
    // A null id means the caller does not know the rule yet, so it is found by type.
    if (id == null) {
      // Picks the first fetched rule of the requested type; for example, if the API returns rules
      // of types A and B and type C is asked for, SavingRule.welcomeSaver() is returned. An API
      // failure stays a failure.
      return automationApi
        .getSavingRules()
        .mapList { it.toSavingRule() }
        .map { rules -> rules.firstOrNull { it.type == type } ?: SavingRule.welcomeSaver() }
    } else {
      // With an id, the type argument is ignored.
      return automationApi.getSavingRule(id).map { it.toSavingRule() }
    }
  }

  /**
   * The run result is not cached.
   */
  override suspend fun runSavingRule(id: String): Either<Failure, RunSaverRule> =
    automationApi.runSavingRule(id).map { it.toRunSaverRule() }

  /**
   * Deposits into the given saver with the method fixed to direct_debit.
   */
  override suspend fun runSaverRule(welcomeSaverId: String): Either<Failure, RunSaverRule> =
    automationApi
      .depositToSaver(
        welcomeSaverId,
        mapOf("method" to "direct_debit"),
      )
      .map { it.toRunSaverRule() }

  /**
   * Only the fixed amount, id, schedule fields and disabled_before carry values; the other
   * nullable fields are passed as null.
   */
  override suspend fun updatePayDaysSavingRule(
    id: String,
    rule: UpdatePayDaysSavingRule,
  ): Either<Failure, SavingRule> =
    automationApi
      .updateSavingRule(
        id = id,
        savingRulesRaw =
          SavingRulesRaw(
            type = "",
            fixed_amount = FixedAmountRaw.fromAmount(rule.fixedAmount),
            whole_number_round_ups = null,
            paused_until = null,
            id = rule.id.toRawValue(),
            created_at = null,
            mood = null,
            user_enabled_at = null,
            paused = null,
            month_day = rule.monthDay,
            week_day = rule.weekDay,
            week_day_occurrence = rule.weekDayOccurrence?.toRawValue(),
            frequency = rule.frequency?.toRawValue(),
            disabled_before = rule.disabledBefore?.toRawValue(),
          ),
      )
      .map { it.toSavingRule() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }

  /**
   * The updated rule from the API replaces the cached copy on success.
   */
  override suspend fun updateSaverConfig(
    saverId: String,
    config: SaverConfig,
  ): Either<Failure, SavingRule> {
    // Converted once so the copy below can rewrite the nested naughty merchants list.
    val configRaw = toSaverConfigRaw(config)
    // The body sets no fixed_amount or id; the saver is chosen by the request id.
    return automationApi
      .updateSavingRule(
        savingRulesRaw =
          SavingRulesRaw(
            whole_number_round_ups = null,
            paused_until = null,
            type = "",
            created_at = null,
            mood = null,
            user_enabled_at = null,
            paused = null,
            config =
              configRaw.copy(
                naughty =
                  configRaw.naughty.copy(
                    merchants =
                      configRaw.naughty.merchants.map { merchantRaw ->
                        // only the merchant's id and mood are sent
                        MerchantRaw(merchantRaw.id, null, merchantRaw.mood, null, null)
                      },
                  ),
              ),
          ),
        id = saverId,
      )
      .map { it.toSavingRule() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }
  }

  /**
   * Works like observeSavingRulesByType but over the whole cached list, with the same conditional
   * refresh.
   */
  override fun observeSavingRules(): Flow<List<SavingRule>> =
    (
      localDataSource.dao.observeSavingRules().emitImmediately(doAfter = {
        if (!localDataSource.refreshIfNeeded()) return@emitImmediately
        automationApi
          .getSavingRules()
          .mapList { it.toSavingRule() }
          .onSuccessSuspended { localDataSource.insertSavingRules(it) }
      })
    ).distinctUntilChanged()
}
