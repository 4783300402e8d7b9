/*
 * Turns raw remote responses for subscriptions, splitter, tracker progress and bank transfers into
 * domain or view models, and also runs a few side-effect callbacks, all behind one `(Any?) ->
 * Any?` function. The integer passed at construction picks the branch once and for all, so each
 * instance is in effect a single fixed lambda. Every branch first casts its argument to the type
 * it expects, and a mismatched argument throws ClassCastException. No state is shared between
 * calls beyond `type`, so one instance can be invoked any number of times in any order.
 */
package com.renterio.spend.ui.screens.balances

import checklist.toMissions
import com.renterio.core.Failure
import com.renterio.splitter.data.remote.SplitterRaw
import com.renterio.subscription.data.remote.AvailablePlanTypeRaw
import com.renterio.subscription.domain.models.ManageFeaturePlanType
import com.renterio.subscription.domain.models.Product
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.SubscriptionDetailsFeature
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.upsell.Cta
import com.renterio.subscription.domain.models.upsell.Feature
import com.renterio.subscription.domain.models.upsell.FeatureName
import com.renterio.subscription.domain.models.upsell.PlanDetails
import com.renterio.subscription.domain.models.upsell.PlanDetailsHeader
import com.renterio.subscription.domain.models.upsell.PlanDetailsItem
import com.renterio.subscription.domain.models.upsell.SubscriptionUpsell
import com.renterio.subscription.domain.models.upsell.UpsellCta
import com.renterio.subscription.domain.models.upsell.UpsellPlan
import com.renterio.subscription.domain.models.upsell.UpsellTooltip
import com.renterio.subscription_impl.data.remote.entities.SubscriptionCancellationSummaryRaw
import com.renterio.subscription_impl.data.remote.entities.SubscriptionDetailsRaw
import com.renterio.subscription_impl.data.remote.entities.SubscriptionRaw
import com.renterio.subscription_impl.data.remote.entities.cancellationOffer.CancellationOfferDetailsRaw
import com.renterio.subscription_impl.data.remote.entities.confirmation.ConfirmationRaw
import com.renterio.subscription_impl.data.remote.entities.confirmation.toConfirmation
import com.renterio.subscription_impl.data.remote.entities.upsell.SubscriptionUpsellRaw
import com.renterio.subscription_impl.view.models.SubscriptionTickAbleFeatureView
import com.renterio.quasarex.data.remote.response.TrackerProgressRaw
import com.renterio.quasarex.domain.model.SubscriptionPlanId
import com.renterio.quasarex.domain.model.SubscriptionPlanInfo
import com.renterio.quasarex.domain.model.TrackerProgress
import com.renterio.transfer.domain.models.DirectDebitLimit
import com.renterio.transfer.domain.models.FasterPaymentLimit
import com.renterio.transfer.domain.models.GooglePayLimit
import com.renterio.transfer.domain.models.Lifetime
import com.renterio.transfer_impl.data.remote.raw.BankTransferDetailsRaw
import com.renterio.transfer_impl.data.remote.raw.DepositInfoRaw
import com.renterio.transfer_impl.data.remote.raw.DepositLimitsResponseRaw
import com.renterio.transfer_impl.data.remote.raw.DepositMethodRaw
import com.renterio.transfer_impl.data.remote.raw.DepositResponseRaw
import com.renterio.transfer_impl.data.remote.raw.IdentifierRaw
import com.renterio.transfer_impl.data.remote.raw.SettlementEstimateRaw
import com.renterio.transfer_impl.data.remote.raw.TransferResponseRaw
import com.renterio.transfer_impl.domain.model.Address
import com.renterio.transfer_impl.domain.model.BankDetails
import com.renterio.transfer_impl.domain.model.BankTransferDetails
import com.renterio.transfer_impl.domain.model.BeneficiaryDetails
import com.renterio.transfer_impl.domain.model.DepositInfo
import com.renterio.transfer_impl.domain.model.DepositResponse
import com.renterio.transfer_impl.domain.model.FasterPaymentMetadata
import com.renterio.transfer_impl.domain.model.Identifier
import com.renterio.transfer_impl.ui.manual_bank_transfer.details.DetailsAction
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.BankTransferInfoAction
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.DetailsItemLocalised
import java.time.LocalDate
import o1.B_2
import o1.z_2
import resources.R
import subscriptionmappers.SubscriptionTickMappings
import subscription.mappers.SubscriptionTypeMappings

/** Runs one of several mapping or callback lambdas, selected by [type]. */
class RawToDomainMapper(@JvmField val type: Int) : (Any?) -> Any? {
    /**
     * The result type depends on the branch: a mapped model, a list, a Boolean, a String, a
     * LocalDate or Unit, so callers must cast it back to what the chosen `type` yields.
     */
    override fun invoke(p1: Any?): Any? = when (type) {
        // Branches 0 to 3 have identical bodies, so these four type values give the same callback;
        // each discards any result and returns Unit.
        0 -> {
            z_2.a(p1 as B_2)
            Unit
        }
        1 -> {
            z_2.a(p1 as B_2)
            Unit
        }
        2 -> {
            z_2.a(p1 as B_2)
            Unit
        }
        3 -> {
            z_2.a(p1 as B_2)
            Unit
        }
        // Branches 4, 5 and 6 share one mapping, so any of these type values gives the same
        // splitter conversion.
        4 -> (p1 as SplitterRaw).toSplitter()
        5 -> (p1 as SplitterRaw).toSplitter()
        6 -> (p1 as SplitterRaw).toSplitter()
        7 -> {
            val summaryRaw = p1 as SubscriptionCancellationSummaryRaw
            // Missing id or billing date fall back to an empty string, and a missing product falls
            // back to Product.BASIC, so this branch never fails on null summary fields.
            SubscriptionCancellationSummary(
                summaryRaw.id ?: "",
                summaryRaw.next_billing_date ?: "",
                summaryRaw.product?.toProduct() ?: Product.BASIC
            )
        }
        8 -> (p1 as ConfirmationRaw).toConfirmation()
        9 -> (p1 as SubscriptionDetailsRaw).toSubscriptionDetails()
        10 -> {
            val upsellRaw = p1 as SubscriptionUpsellRaw
            val ctaRaw = upsellRaw.cta
            val primary = ctaRaw.primary
            val primaryCta = Cta(primary.color, primary.title)
            val secondary = ctaRaw.secondary
            // Only the secondary colour has a fallback, black; the primary colour and both titles
            // are passed through exactly as received.
            val secondaryCta = Cta(secondary.color ?: "#000000", secondary.title)
            val upsellCta = UpsellCta(primaryCta, secondaryCta)
            val featureRaw = upsellRaw.feature
            // A feature type with no entry in the mapping table becomes UPGRADE_ME instead of
            // failing.
            val source = SubscriptionTypeMappings.upsellSources.getOrDefault(
                featureRaw.type, SubscriptionUpsellSource.UPGRADE_ME
            )
            val nameRaw = featureRaw.name
            val featureName = FeatureName(nameRaw.color, nameRaw.text)
            val headerRaw = featureRaw.plan_details.header
            // The tooltip is optional, so a header without one yields a PlanDetailsHeader whose
            // tooltip is null.
            val tooltip = headerRaw.tooltip?.let { UpsellTooltip(it.color, it.title) }
            val header = PlanDetailsHeader(
                headerRaw.abbreviation, headerRaw.title, headerRaw.subtitle, tooltip
            )
            // Items keep the order the server sent, and each item's own `order` value is copied as
            // is without being used for sorting.
            val items = featureRaw.plan_details.items.map { PlanDetailsItem(it.order, it.title) }
            val feature = Feature(source, featureName, featureRaw.description, PlanDetails(header, items))
            val planRaw = upsellRaw.plan
            // The discounted price is present only when both `discount` and its `price` are
            // non-null; otherwise the plan carries a null discount amount.
            val plan = UpsellPlan(
                planRaw.name,
                AvailablePlanTypeRaw.fromType(planRaw.type).toAvailablePlanType(),
                planRaw.price.toAmount(),
                planRaw.discount?.price?.toAmount()
            )
            SubscriptionUpsell(upsellCta, feature, plan)
        }
        11 -> (p1 as SubscriptionRaw).toSubscription()
        // The list itself is cast unchecked, but each element is cast on its own, so a list with a
        // non-SubscriptionRaw element throws only once map reaches it; an empty list gives an
        // empty list.
        12 -> (p1 as List<*>).map { (it as SubscriptionRaw).toSubscription() }
        13 -> (p1 as CancellationOfferDetailsRaw).toCancellationOfferDetails()
        // Returns true only for features whose type is UNKNOWN, which makes this branch usable as
        // a filter predicate.
        14 -> ((p1 as SubscriptionDetailsFeature).type == ManageFeaturePlanType.UNKNOWN)
        15 -> {
            val manageFeature = (p1 as SubscriptionDetailsFeature)
            // Feature types with no icon in the mapping table get the generic tick drawable
            // instead of a null icon.
            val icon = SubscriptionTickMappings.manageFeatureIcons[manageFeature.type]
            SubscriptionTickAbleFeatureView.fromSubscriptionDetailsFragment(
                manageFeature, icon ?: R.drawable.ic_tick
            )
        }
        16 -> {
            val progressRaw = p1 as TrackerProgressRaw
            val header = progressRaw.header
            val planDetails = header.planDetails
            // Step counts and level are copied straight from the header and plan details without
            // any check that completed is at most total.
            val planInfo = SubscriptionPlanInfo(
                SubscriptionPlanId.fromSubscriptionType(planDetails.subscriptionType),
                planDetails.name,
                header.completedSteps,
                header.totalSteps,
                planDetails.level
            )
            val content = progressRaw.content
            TrackerProgress(
                planDetails.title,
                content.completed.toMissions(),
                content.pending.toMissions(),
                planInfo,
                progressRaw.footer.text
            )
        }
        17 -> {
            val detailsRaw = p1 as BankTransferDetailsRaw
            val beneficiaryAddressRaw = detailsRaw.beneficiaryAddress
            val beneficiaryAddress = Address(
                beneficiaryAddressRaw.line1,
                beneficiaryAddressRaw.line2,
                beneficiaryAddressRaw.line3,
                beneficiaryAddressRaw.city,
                beneficiaryAddressRaw.region,
                beneficiaryAddressRaw.postcode,
                beneficiaryAddressRaw.country
            )
            // Because this `when` is an expression with no else branch, IdentifierRaw must be
            // sealed with exactly these two cases, so the IBAN and account-number forms are the
            // only identifiers this mapping can produce.
            val identifier = when (val identifierRaw = detailsRaw.identifier) {
                is IdentifierRaw.IbanRaw -> Identifier.Iban(identifierRaw.iban, identifierRaw.bic)
                is IdentifierRaw.ScanRaw -> Identifier.Scan(identifierRaw.sortCode, identifierRaw.accountNumber)
            }
            val beneficiary = BeneficiaryDetails(detailsRaw.beneficiaryName, beneficiaryAddress, identifier)
            val bankAddressRaw = detailsRaw.bankAddress
            // The bank address is built field by field in the same way as the beneficiary address,
            // and it is a separate Address object.
            val bankAddress = Address(
                bankAddressRaw.line1,
                bankAddressRaw.line2,
                bankAddressRaw.line3,
                bankAddressRaw.city,
                bankAddressRaw.region,
                bankAddressRaw.postcode,
                bankAddressRaw.country
            )
            BankTransferDetails(beneficiary, BankDetails(detailsRaw.bankName, bankAddress))
        }
        // Branches 18, 19 and 20 share one transfer-response mapping.
        18 -> (p1 as TransferResponseRaw).toTransferResponse()
        19 -> (p1 as TransferResponseRaw).toTransferResponse()
        20 -> (p1 as TransferResponseRaw).toTransferResponse()
        21 -> {
            val providerInfo = (p1 as DepositInfoRaw).paymentProviderInfo
            DepositInfo(providerInfo.id, providerInfo.name)
        }
        // mapNotNull drops any limit whose method is null, so a response holding only such limits
        // maps to an empty list.
        22 -> (p1 as DepositLimitsResponseRaw).limits.mapNotNull { limitRaw ->
            when (limitRaw.method) {
                DepositMethodRaw.DIRECT_DEBIT -> DirectDebitLimit(limitRaw.minAmount, limitRaw.maxAmount)
                DepositMethodRaw.FASTER_PAYMENT -> FasterPaymentLimit(limitRaw.minAmount, limitRaw.maxAmount)
                DepositMethodRaw.GOOGLE_PAY -> {
                    // A mobile wallet limit without lifetime data throws IllegalStateException
                    // with this message and fails the whole list, unlike a null method, which is
                    // only skipped.
                    val lifetime = checkNotNull(limitRaw.lifetime) {
                        "Parsing a mobile wallet limit with lifetime information missing!"
                    }
                    GooglePayLimit(
                        limitRaw.minAmount,
                        limitRaw.maxAmount,
                        Lifetime(lifetime.period, ys.c_2.j(lifetime.amount))
                    )
                }
                null -> null
            }
        }
        23 -> {
            val responseRaw = p1 as DepositResponseRaw
            // Faster payment metadata is optional and stays null when absent, while a missing
            // redirect URL becomes an empty string.
            val metadata = responseRaw.fasterPaymentMetadata?.let {
                FasterPaymentMetadata(it.reference, it.payeeName)
            }
            DepositResponse(responseRaw.status, responseRaw.id, metadata, responseRaw.redirectUrl ?: "")
        }
        // LocalDate.parse expects the ISO format such as 2024-05-17, and any other text throws
        // DateTimeParseException.
        24 -> LocalDate.parse((p1 as SettlementEstimateRaw).estimatedDate)
        25 -> {
            // Branches 25 and 26 both take a Failure and return Unit, so callers use them for
            // their side effect only.
            Px.a_2.a.d(p1 as Failure)
            Unit
        }
        26 -> {
            // The failure message is appended after a fixed prefix; with a message of "timeout"
            // the text is "Error getting transfer limits. timeout".
            Px.a_2.a.i("Error getting transfer limits. " + (p1 as Failure).failureMessage)
            Unit
        }
        27 -> {
            // Only casts the action and returns Unit, so the call throws for a non-DetailsAction
            // argument and otherwise has no effect.
            p1 as DetailsAction
            Unit
        }
        // Joins label and value, each followed by a newline; a label "Sort code" with value
        // "12-34-56" gives "Sort code\n12-34-56\n".
        28 -> (p1 as DetailsItemLocalised).let { "${it.label}\n${it.value}\n" }
        else -> {
            // Every type value not matched above, including negative ones and values above 28,
            // ends up here, casting to BankTransferInfoAction and returning Unit.
            p1 as BankTransferInfoAction
            Unit
        }
    }
}
