/*
 * Implements a family of one-argument functions in one class: each instance holds an id fixed at
 * construction, and each call to invoke casts its argument to the type that id expects and returns
 * a mapped domain model, a single field, a factory result, or Unit. Ids 0 and 1 delegate to
 * referral conversion extensions. Ids 5 and 6 build automation summaries. Ids 23 and 24 map bills
 * and spend-tracker payloads. Any id not listed, negative ones included, is treated as a category
 * id string.
 */
package com.renterio.referrals.repository

import app.savers.AutomationHeaderMapper
import com.renterio.banks.domain.models.ExternalAccountType
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.referrals.entities.ReferralsCtaRaw
import com.renterio.referrals.entities.ReferralsTrackerRaw
import com.renterio.savers.domain.models.AutomationDescription
import com.renterio.savers.domain.models.AutomationItem
import com.renterio.savers.domain.models.AutomationSummary
import com.renterio.savers.domain.models.Merchant
import com.renterio.savers.domain.models.NaughtyAmount
import com.renterio.savers.domain.models.brain_data.AutomationType
import com.renterio.savers_impl.data.remote.raw.AutomationSummaryRaw
import com.renterio.savers_impl.data.remote.raw.SavingSummaryRaw
import com.renterio.savers_impl.ui.naughty.MerchantRow
import com.renterio.sipp.fundselection.ui.model.FundItem
import com.renterio.sipp.ui.onboarding.aboutyou.AboutYouState
import com.renterio.sipp.ui.onboarding.combinepastpensions.CombinePastPensionsAction
import com.renterio.sipp.ui.transferin.success.TransferInSuccessState
import com.renterio.spend.data.remote.raw.alneNia.BillTileTypeRaw
import com.renterio.spend.data.remote.raw.alneNia.BillsOverviewRaw
import com.renterio.spend.data.remote.raw.alneNia.BillsRaw
import com.renterio.spend.data.remote.raw.alneNia.BillsStatusRaw
import com.renterio.spend.data.remote.raw.alneNia.MonthsRaw
import com.renterio.spend.data.remote.raw.spendTracker.ExternalInstitutionTypeRaw
import com.renterio.spend.data.remote.raw.spendTracker.SpendTrackerCategorySummaryRaw
import com.renterio.spend.domain.models.BillTileLabel
import com.renterio.spend.domain.models.Bills
import com.renterio.spend.domain.models.BillsOverview
import com.renterio.spend.domain.models.RegularTile
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransactionGroups
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategorySummary
import com.renterio.spend.domain.models.spendTracker.SpendTransactionInstitution
import com.renterio.spend.domain.models.spendTracker.SpendTransactionMerchant
import com.renterio.spend.ui.models.ReloadSection
import com.renterio.spend.ui.models.SpendOverviewActions
import com.renterio.spend.ui.models.spendTracker.MonthChoice
import com.renterio.spend.ui.models.spendTracker.PeriodSelection
import com.renterio.spend.ui.models.spendTracker.SpendActivityView
import com.renterio.spend.ui.models.spendTracker.SpendTrackerClickEvents
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import logging.Logger
import sipp.actions.FundSelectionEvent

/**
 * Single-argument function whose behaviour is selected by [id].
 */
class DataMapper(val id: Int) : (Any?) -> Any? {

    /**
     * The id is read on every call, so one instance always performs the same mapping. Each branch
     * casts with as, which throws ClassCastException when the value has another type; a null value
     * fails these non-null casts as well.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> (value as ReferralsTrackerRaw).toReferralsTracker()
        1 -> (value as ReferralsCtaRaw).toReferralsCta()
        2 -> {
            // Only checks that the value is an Either and returns Unit; the content is not
            // inspected, so both sides are treated alike.
            value as Either<*, *>
            Unit
        }
        3 -> {
            value as Either<*, *>
            Unit
        }
        4 -> {
            // Logs the failure as text, also logs the wrapped exception for server errors, then
            // rethrows the same Failure, so this branch never returns normally.
            val failure = value as Failure
            Logger.logError("Failure in executing api call: $failure")
            // Only the ServerError subtype's exception is passed to logException; other kinds get
            // just the text line above.
            if (failure is Failure.ServerError) {
                Logger.logException(failure.exception)
            }
            // Callers see the failure as a thrown exception; throwing it requires Failure to be a
            // Throwable.
            throw failure
        }
        5 -> {
            // Header and footer text come straight from the raw summary. Each description keeps
            // its id, title, order and enabled flag, and its items get their type resolved through
            // AutomationType.from with the label carried over.
            val raw = value as AutomationSummaryRaw
            val header = AutomationHeaderMapper.toAutomationHeader(raw.header)
            val footerText = raw.footer.text
            val descriptions = raw.descriptions.map { description ->
                val items = description.items.map { item ->
                    AutomationItem(AutomationType.from(item.type), item.label)
                }
                // totalSaved is optional, so a missing value stays null instead of being mapped.
                val totalSaved = description.totalSaved?.let { AutomationHeaderMapper.toTotalSaved(it) }
                AutomationDescription(
                    description.id,
                    description.title,
                    description.order,
                    description.enabled,
                    items,
                    totalSaved
                )
            }
            AutomationSummary(header, descriptions, footerText)
        }
        6 -> {
            val raw = value as SavingSummaryRaw
            val header = AutomationHeaderMapper.toAutomationHeader(raw.header)
            val footerText = raw.footer.text
            // This has the same shape as id 5, but descriptions list bare automation types instead
            // of items, so every AutomationItem gets a null label.
            val descriptions = raw.descriptions.map { description ->
                val items = description.automationTypes.map { type ->
                    AutomationItem(AutomationType.from(type), null)
                }
                val totalSaved = description.totalSaved?.let { AutomationHeaderMapper.toTotalSaved(it) }
                AutomationDescription(
                    description.id,
                    description.title,
                    description.order,
                    description.enabled,
                    items,
                    totalSaved
                )
            }
            AutomationSummary(header, descriptions, footerText)
        }
        7 -> {
            // Ids 7 to 10 only cast and return Unit; a value of the wrong type still throws.
            value as Failure
            Unit
        }
        8 -> {
            value as Merchant
            Unit
        }
        9 -> {
            value as NaughtyAmount
            Unit
        }
        10 -> {
            value as Boolean
            Unit
        }
        // Returns only the id of the row's merchant, not the row or the merchant.
        11 -> (value as MerchantRow).merchant.id
        12 -> {
            value as FundSelectionEvent
            Unit
        }
        13 -> (value as FundItem).id
        // Ids 14 to 17 each project one field of AboutYouState; id 15 returns the step count, so a
        // state with three steps yields 3.
        14 -> (value as AboutYouState).currentStep
        15 -> (value as AboutYouState).steps.size
        16 -> (value as AboutYouState).error
        17 -> (value as AboutYouState).isLoading
        18 -> {
            value as CombinePastPensionsAction
            Unit
        }
        19 -> {
            value as CombinePastPensionsAction
            Unit
        }
        20 -> {
            value as CombinePastPensionsAction
            Unit
        }
        21 -> {
            value as CombinePastPensionsAction
            Unit
        }
        22 -> {
            value as TransferInSuccessState
            Unit
        }
        23 -> {
            val raw = value as BillsRaw
            // Server strings with no matching serverValue fall back to UNKNOWN before conversion,
            // so an unexpected status maps instead of throwing.
            val status = (BillsStatusRaw.values().firstOrNull { it.serverValue == raw.status }
                ?: BillsStatusRaw.UNKNOWN).toBillsStatus()
            // A missing overview becomes a default BillsOverviewRaw, and each missing amount
            // becomes Amount.zero(), so BillsOverview always gets four amounts.
            val overviewRaw = raw.overview ?: BillsOverviewRaw()
            val overview = BillsOverview(
                overviewRaw.total?.toAmount() ?: Amount.zero(),
                overviewRaw.paid?.toAmount() ?: Amount.zero(),
                overviewRaw.remaining?.toAmount() ?: Amount.zero(),
                overviewRaw.previous?.toAmount() ?: Amount.zero()
            )
            val notes = raw.notes ?: emptyList()
            // UNKNOWN tiles map to null and mapNotNull drops them, so a list with one REGULAR and
            // one unrecognised tile yields a single RegularTile. A null tile list becomes an empty
            // list.
            val tiles = raw.tiles?.mapNotNull { tileRaw ->
                val type = BillTileTypeRaw.values().firstOrNull { it.serverValue == tileRaw.type }
                    ?: BillTileTypeRaw.UNKNOWN
                when (type) {
                    BillTileTypeRaw.REGULAR -> {
                        // A label is built only when the raw tile has one; its missing text and
                        // colour fields become empty strings.
                        val label = tileRaw.label?.let { labelRaw ->
                            BillTileLabel(
                                labelRaw.text ?: "",
                                labelRaw.textColor ?: "",
                                labelRaw.backgroundColor ?: ""
                            )
                        }
                        // Missing text fields default to empty strings and a missing amount to
                        // AmountRaw.zero(), so the label is the only field that can be null.
                        RegularTile(
                            label,
                            tileRaw.id ?: "",
                            tileRaw.title ?: "",
                            tileRaw.subtitle ?: "",
                            tileRaw.iconUrl ?: "",
                            tileRaw.date ?: "",
                            (tileRaw.amount ?: AmountRaw.zero()).toAmount(),
                            tileRaw.frequency ?: "",
                            tileRaw.deeplink ?: ""
                        )
                    }
                    BillTileTypeRaw.UNKNOWN -> null
                }
            } ?: emptyList()
            // The month uses the same serverValue lookup with an UNKNOWN fallback as the status.
            val month = (MonthsRaw.values().firstOrNull { it.serverValue == raw.month }
                ?: MonthsRaw.UNKNOWN).toMonths()
            Bills(status, overview, notes, tiles, month)
        }
        24 -> {
            val raw = value as SpendTrackerCategorySummaryRaw
            // Unlike bills, this payload is mapped without null defaults: details, groups and each
            // transaction's merchant and institution are read directly.
            val detailsRaw = raw.details
            val details = SpendCategoryDetails(
                detailsRaw.id,
                detailsRaw.name,
                detailsRaw.emoji,
                detailsRaw.color,
                detailsRaw.iconUrl
            )
            val groups = raw.transactionGroups.map { group ->
                SpendCategoryTransactionGroups(
                    group.date,
                    group.total.toAmount(),
                    group.transactions.map { transaction ->
                        val merchant = SpendTransactionMerchant(
                            transaction.merchant.name,
                            transaction.merchant.logoUrl
                        )
                        val institutionRaw = transaction.institution
                        // This when has no else, so it must name every raw institution type; each
                        // one maps to the account type of the same name.
                        val accountType = when (institutionRaw.type) {
                            ExternalInstitutionTypeRaw.BANK_ACCOUNT -> ExternalAccountType.BANK_ACCOUNT
                            ExternalInstitutionTypeRaw.BUSINESS_ACCOUNT -> ExternalAccountType.BUSINESS_ACCOUNT
                            ExternalInstitutionTypeRaw.CREDIT_CARD -> ExternalAccountType.CREDIT_CARD
                        }
                        val institution = SpendTransactionInstitution(
                            institutionRaw.name,
                            institutionRaw.logoUrl,
                            accountType
                        )
                        SpendCategoryTransaction(
                            transaction.id,
                            transaction.date,
                            transaction.status.toSpendTransactionStatus(),
                            transaction.amount.toAmount(),
                            merchant,
                            institution
                        )
                    }
                )
            }
            SpendTrackerCategorySummary(details, groups)
        }
        // Ids 25 to 28 and the else branch pass the cast value to a factory and return its result
        // unchanged.
        25 -> SpendOverviewActions.reloadSection(value as ReloadSection)
        26 -> SpendOverviewActions.openSpendSmarterItem(value as SpendSmarterItem)
        27 -> PeriodSelection.fromMonthChoice(value as MonthChoice)
        28 -> SpendActivityView.State.fromTransaction(value as SpendCategoryTransaction)
        else -> SpendTrackerClickEvents.fromCategoryId(value as String)
    }
}
