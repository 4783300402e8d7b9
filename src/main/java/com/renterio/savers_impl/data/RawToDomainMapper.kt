/*
 * Converts raw remote models into domain models through one function object, with the integer kind
 * picked at construction choosing the mapping used on every invoke call. The input arrives untyped
 * and each branch casts it to the raw type it expects, so a mismatched input throws instead of
 * returning null. Several kinds share one mapping. The fallback branch builds a Transaction by
 * hand, using empty strings, default amounts, false and empty lists for absent fields.
 */
package com.renterio.savers_impl.data

import com.renterio.savers.domain.models.NextTransfer
import com.renterio.savers.domain.models.SaverType
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.models.TotalSaved
import com.renterio.savers.domain.models.brain_data.BrainData
import com.renterio.savers.domain.models.brain_data.BrainPromo
import com.renterio.savers.domain.models.brain_data.BrainSolsaTiaFeatures
import com.renterio.savers.domain.models.brain_data.BrainSavers
import com.renterio.savers.domain.models.brain_data.BrainSummary
import com.renterio.savers.domain.models.brain_data.Overdraft
import com.renterio.savers.domain.models.brain_data.SavingStatus
import com.renterio.savers.domain.models.brain_data.Splitter
import com.renterio.savers_impl.data.remote.raw.RunSaverRuleRaw
import com.renterio.savers_impl.data.remote.raw.SavingRulesRaw
import com.renterio.savers_impl.data.remote.raw.TransactionParamsRaw
import com.renterio.savers_impl.data.remote.raw.TransactionRaw
import com.renterio.savers_impl.data.remote.raw.TransferRaw
import com.renterio.savers_impl.data.remote.raw.brain_data.BrainDataRaw
import com.renterio.savers_impl.domain.models.SaverDetails
import com.renterio.savers_impl.domain.models.SaverRun
import com.renterio.savers_impl.domain.models.Transaction
import com.renterio.savers_impl.domain.models.TransactionParams
import com.renterio.savers_impl.domain.models.Transfer
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import java.time.LocalDate
import app.savers.BrainDataMapper
import app.savers.SaverConfigMapper

// The kind selects which raw-to-domain mapping this instance performs.
class RawToDomainMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * Since kind never changes after construction, a given instance always runs the same branch,
     * and callers must pass the raw type that branch casts to; a null input also fails the cast.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> `SavingRulesRepositoryImpl$getSaver$1`.mapSaver(input as SavingRulesRaw)

        1 -> `SavingRulesRepositoryImpl$getSavingRules$1`.mapSavingRules(input as SavingRulesRaw)

        2 -> (input as BrainDataRaw).toDomainModel()

        // Kinds 3 and 6 both produce a run-saver rule through the same mapper, so they give
        // identical results for the same input.
        3, 6 -> SaverConfigMapper.toRunSaverRule(input as RunSaverRuleRaw)

        // Seven kinds share this saving-rules mapping, while kinds 0 and 1 map the same raw type
        // by other routes.
        4, 5, 7, 8, 9, 10, 11 -> SaverConfigMapper.toSavingRules(input as SavingRulesRaw)

        else -> {
            // Every kind not listed above lands here, so kind 12 or -1 is treated as a transaction
            // mapping.
            val raw = input as TransactionRaw
            // Top-level and transfer amounts fall back to Amount.defaultAmount(), whereas params
            // and saver-run amounts fall back to Amount(). A run with no saver type becomes
            // AUTOMATIC and an unknown deposit flag becomes false. Details and transfer stay null
            // when the raw side lacks them rather than being filled with empty objects.
            Transaction(
                id = raw.id ?: "",
                amount = raw.amount?.toAmount() ?: Amount.defaultAmount(),
                settlementEstimate = raw.settlementEstimate?: "",
                createdAt = raw.createdAt ?: "",
                // Missing params fall back to an empty placeholder before mapping.
                params = (raw.params ?: TransactionParamsRaw(
                    "",
                    AmountRaw.defaultAmount(),
                    false,
                    "",
                    "",
                    "",
                    emptyList(),
                    TransferRaw(AmountRaw.defaultAmount(), ""),
                )).let { params ->
                    TransactionParams(
                        amount = params.amount ?.toAmount() ?: Amount(),
                        id = params.id ?: "",
                        saverRuns = params.saverRuns?.map { run ->
                            SaverRun(
                                amount = run.amount?.toAmount() ?: Amount(),
                                saverType = run.saverType?.toSaverType() ?: SaverType.AUTOMATIC,
                                run.deposited ?: false,
                                details = run.details?.let { details ->
                                    SaverDetails(
                                        destinations = details.destinations?.map { it.toDestination() } ?: emptyList()
                                    )
                                }
                            )
                        } ?: emptyList(),
                        transfer = params.transfer?.let { transfer ->
                            Transfer(
                                destinations = transfer.destinations?.map { it.toDestination() } ?: emptyList(),
                                amount = transfer.amount?.toAmount() ?: Amount.defaultAmount(),
                                source = transfer.source ?: ""
                            )
                        }
                    )
                },
            )
        }
    }
}
