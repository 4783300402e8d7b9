package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.data.remote.AvailablePlanTypeRaw
import com.renterio.subscription.domain.models.BillingInformation
import com.renterio.subscription.domain.models.Invoice
import com.renterio.subscription.domain.models.Invoices
import com.renterio.subscription.domain.models.Product
import com.renterio.subscription.domain.models.Subscription
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.SubscriptionDetails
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
import com.renterio.subscription_impl.data.remote.entities.upsell.SubscriptionUpsellRaw
import subscription.mappers.SubscriptionTypeMappings

// Raw-to-domain mappings of the subscription API, written from the compiled mapping lambdas
// (spend/ui/screens/balances/RawToDomainMapper.kt cases 7 and 10,
// onboarding/ui/enablebiometrics/MultiCaseFunction1.kt case 12).

/** A null id or billing date becomes an empty string, and a missing product defaults to BASIC. */
fun SubscriptionCancellationSummaryRaw.toDomain(): SubscriptionCancellationSummary =
    SubscriptionCancellationSummary(
        id ?: "",
        next_billing_date ?: "",
        product?.toProduct() ?: Product.BASIC
    )

fun SubscriptionUpsellRaw.toDomain(): SubscriptionUpsell {
    val primaryCta = Cta(cta.primary.color, cta.primary.title)
    // Only the secondary colour gets a fallback when it is null.
    val secondaryCta = Cta(cta.secondary.color ?: "#000000", cta.secondary.title)
    val upsellCta = UpsellCta(primaryCta, secondaryCta)
    // A feature type with no entry maps to UPGRADE_ME instead of failing.
    val source = SubscriptionTypeMappings.upsellSourceFromRaw.getOrDefault(
        feature.type, SubscriptionUpsellSource.UPGRADE_ME
    )
    val featureName = FeatureName(feature.name.color, feature.name.text)
    val headerRaw = feature.plan_details.header
    val tooltip = headerRaw.tooltip?.let { UpsellTooltip(it.color, it.title) }
    val header = PlanDetailsHeader(headerRaw.abbreviation, headerRaw.title, headerRaw.subtitle, tooltip)
    val items = feature.plan_details.items.map { PlanDetailsItem(it.order, it.title) }
    val domainFeature = Feature(source, featureName, feature.description, PlanDetails(header, items))
    // The discounted price stays null when there is no discount.
    val domainPlan = UpsellPlan(
        plan.name,
        AvailablePlanTypeRaw.fromServerKey(plan.type).toAvailablePlanType(),
        plan.price.toAmount(),
        plan.discount?.price?.toAmount()
    )
    return SubscriptionUpsell(upsellCta, domainFeature, domainPlan)
}

/**
 * Only the first subscription is used. An empty list yields billing information with a null
 * Invoices; otherwise the upcoming invoice is built from the price, the next billing date and the
 * product, and paired with the subscription's own invoice list.
 */
fun List<Subscription>.toBillingInformation(details: SubscriptionDetails): BillingInformation {
    val subscription = firstOrNull() ?: return BillingInformation(details.name, null)
    val invoice = Invoice(subscription.price, subscription.nextBillingDate, subscription.product)
    return BillingInformation(details.name, Invoices(invoice, subscription.invoices))
}
