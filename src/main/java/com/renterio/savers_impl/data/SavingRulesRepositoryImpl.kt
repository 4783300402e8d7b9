package com.renterio.savers_impl.data

import app.savers.toDomain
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
import lw.h_2
import mapping.toRawValue
import savers.remote.SavingRulesApi

class SavingRulesRepositoryImpl(
  val localDataSource: SavingRulesCacheDataStore,
  val automationApi: SavingRulesApi,
) : SavingRuleRepository {
  override fun getSaver(saverType: SavingRuleType): Flow<SavingRule> {
    // The cache is keyed by the JSON form of the saver type
    val typeJson = buildMoshi(emptyList()).a(SavingRuleType::class.java).toJson(saverType)
    return h_2.k(
      localDataSource.dao.observeSaverByType(typeJson).emitImmediately {
        // When refreshIfNeeded reports that no refresh is due, the network call is skipped and the
        // observer only gets the cached rows.
        if (!localDataSource.refreshIfNeeded()) return@emitImmediately
        // Every rule is fetched and cached, not just this type. The query by type then picks the
        // matching row out of the cache.
        automationApi
          .getSavingRules()
          .mapList { it.toDomain() }
          .onSuccessSuspended { localDataSource.insertSavingRules(it) }
      },
    )
  }

  /**
   * The request starts from a default SavingRulesRaw with only the amount and id set. On success
   * the rule the server returns is written to the cache.
   */
  override suspend fun updateAmountSavingRule(amount: UpdateAmount): Either<Failure, SavingRule> =
    automationApi
      .updateSavingRule(
        rule =
          SavingRulesRaw().copy(
            fixedAmount = FixedAmountRaw.from(amount.fixedAmount),
            id = amount.id,
          ),
        id = amount.id,
      )
      .map { it.toDomain() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }

  /**
   * No API call is made here; only the local cache is cleared.
   */
  override suspend fun clearSavingRules(): Either<Failure, Unit> =
    localDataSource.deleteSavingRules()

  override suspend fun updateSavingRules(
    id: String,
    rule: SavingRule,
  ): Either<Failure, SavingRule> =
    automationApi
      .updateSavingRule(
        id = id,
        rule =
          SavingRulesRaw(
            fixedAmount = FixedAmountRaw.from(rule.fixedAmount),
            wholeNumberRoundUp = rule.wholeNumberRoundUp,
            pausedUntil = rule.pausedUntil.toRawValue(),
            type = rule.type.name.toRawValue(),
            id = rule.id.toRawValue(),
            paused = rule.paused,
            moodId = rule.mood.moodId.toRawValue(),
            createdAt = rule.createdAt.toRawValue(),
            userEnabledAt = rule.userEnabledAt.toRawValue(),
            monthDay = rule.monthDay,
            weekDay = rule.weekDay,
            weekDayOccurrence = rule.weekDayOccurrence?.toRawValue(),
            frequency = rule.frequency?.toRawValue(),
            config = rule.config?.toSaverConfigRaw(),
          ),
      )
      .map { it.toDomain() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }

  override suspend fun updateSavingRules(
    id: String,
    params: Map<String, String>,
  ): Either<Failure, SavingRule> =
    automationApi
      .updateSavingRuleParams(id, params)
      .map { it.toDomain() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }

  override suspend fun getSaverInfo(
    id: String?,
    type: SavingRuleType,
  ): Either<Failure, SavingRule> {
    if (id == null) {
      // With no id, this returns the first rule of the requested type from the full list. If none
      // matches it falls back to SavingRule.welcomeSaver(), so only a failed API call gives a
      // failure.
      return automationApi
        .getSavingRules()
        .mapList { it.toDomain() }
        .map { rules -> rules.firstOrNull { it.type == type } ?: SavingRule.welcomeSaver() }
    } else {
      return automationApi.getSavingRule(id).map { it.toDomain() }
    }
  }

  /**
   * Unlike the update methods, this does not write the result to the cache.
   */
  override suspend fun runSaver(id: String): Either<Failure, RunSaverRule> =
    automationApi.runSavingRule(id).map { it.toDomain() }

  /**
   * The deposit method is always direct_debit.
   */
  override suspend fun depositWelcomeSaverAmount(welcomeSaverId: String): Either<Failure, RunSaverRule> =
    automationApi
      .depositToSaver(
        welcomeSaverId,
        mapOf("method" to "direct_debit"),
      )
      .map { it.toDomain() }

  /**
   * Only the id, amount and schedule fields carry values. The rest are sent as null, and type as
   * an empty string.
   */
  override suspend fun updateSavingRules(
    id: String,
    rule: UpdatePayDaysSavingRule,
  ): Either<Failure, SavingRule> =
    automationApi
      .updateSavingRule(
        id = id,
        rule =
          SavingRulesRaw(
            type = "",
            fixedAmount = FixedAmountRaw.from(rule.fixedAmount),
            wholeNumberRoundUp = null,
            pausedUntil = null,
            id = rule.id.toRawValue(),
            createdAt = null,
            moodId = null,
            userEnabledAt = null,
            paused = null,
            monthDay = rule.monthDay,
            weekDay = rule.weekDay,
            weekDayOccurrence = rule.weekDayOccurrence?.toRawValue(),
            frequency = rule.frequency?.toRawValue(),
            disabledBefore = rule.disabledBefore?.toRawValue(),
          ),
      )
      .map { it.toDomain() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }

  override suspend fun updateSavingRules(
    saverId: String,
    config: SaverConfig,
  ): Either<Failure, SavingRule> {
    // The config is converted once, so the nested copies below all start from the same raw value.
    val configRaw = config.toSaverConfigRaw()
    return automationApi
      .updateSavingRule(
        rule =
          SavingRulesRaw(
            wholeNumberRoundUp = null,
            pausedUntil = null,
            type = "",
            createdAt = null,
            moodId = null,
            userEnabledAt = null,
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
      .map { it.toDomain() }
      .onSuccessSuspended { localDataSource.insertSavingRule(it) }
  }

  /**
   * This observes every cached rule. When a refresh is due, the server's list is written into the
   * cache on success.
   */
  override fun getSavingRules(): Flow<List<SavingRule>> =
    h_2.k(
      localDataSource.dao.observeSavingRules().emitImmediately {
        if (!localDataSource.refreshIfNeeded()) return@emitImmediately
        automationApi
          .getSavingRules()
          .mapList { it.toDomain() }
          .onSuccessSuspended { localDataSource.insertSavingRules(it) }
      },
    )
}
