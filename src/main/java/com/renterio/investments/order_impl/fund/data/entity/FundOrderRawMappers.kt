/*
 * Extension functions turn the raw fund and ETF order responses into domain models field by field.
 * The results are order conditions with their accounts, an ETF preview with its free-trade and
 * upsell details, and two confirmation shapes that both become a ConfirmOrderResponse. Money
 * fields are converted with toAmount, and subscription keys go through
 * AvailablePlanTypeRaw.fromServerKey and then toAvailablePlanType. Nested raw types are converted
 * by calling the other mappers here, so an account or an instant deposit maps the same way
 * wherever it appears.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.subscription.data.remote.AvailablePlanTypeRaw
import com.renterio.investments.order.common.domain.models.Account
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.FreeTrades
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.order.common.domain.models.InstantDepositData
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderConditions
import com.renterio.investments.order.common.domain.models.OrderPreview
import com.renterio.investments.order.common.domain.models.UpsellOption
import com.renterio.investments.order.fund.domain.models.ConfirmOrderResponse

/*
 * The fund order responses as the domain reads them (AlvoNiaRepositoryImpl maps each response with
 * toDomainValue()): written from the raw and domain models' fields.
 */

internal fun OrderConditionsResponseRaw.toDomainValue(): OrderConditions = OrderConditions(
    accounts = data.accounts.map { it.toDomainValue() },
    pricePerUnit = data.price_per_unit.toAmount(),
    quantity = data.product.quantity,
    productId = data.product.id,
    productName = data.product.name,
    productLogoUrl = data.product.logo_url,
    availableQuantity = data.product.available_quantity,
)

/**
 * The type mapping is an exhaustive when, so a new AccountTypeRaw value won't compile until it has
 * a branch. An emoji wins even when a logo_url is also present, and a missing colour or link
 * becomes an empty string rather than null.
 */
internal fun AccountRaw.toDomainValue(): Account = Account(
    id = id,
    type = when (type) {
        AccountTypeRaw.POCKET -> AccountType.POCKET
        AccountTypeRaw.INSTITUTION -> AccountType.INSTITUTION
    },
    name = display_name,
    availableBalance = available_balance.toAmount(),
    // A pocket shows its emoji on its colour; an institution its logo.
    logo = if (emoji != null) Logo.Emoji(emoji, color.orEmpty()) else Logo.Link(logo_url.orEmpty()),
)

/**
 * Units pass through unchanged, while commission, value, total amount and the current subscription
 * fee become Amounts.
 */
internal fun EtfOrderPreviewResponseRaw.toDomainValue(): OrderPreview = OrderPreview(
    freeTradesInfo = FreeTradesInfo(
        freeTrades = FreeTrades(
            used = freeTrades.used,
            total = freeTrades.total,
            subscriptionType = AvailablePlanTypeRaw.fromServerKey(freeTrades.subscriptionType).toAvailablePlanType(),
        ),
        upsellOption = UpsellOption(
            total = upsellOption.total,
            subscriptionType = AvailablePlanTypeRaw.fromServerKey(upsellOption.subscriptionType).toAvailablePlanType(),
            active = upsellOption.active,
        ),
        currentSubscriptionFee = currentSubscriptionFee.toAmount(),
    ),
    units = order.units,
    commission = order.commission.toAmount(),
    value = order.value.toAmount(),
    totalAmount = order.totalAmount.toAmount(),
)

/**
 * paymentId is renamed to id; the resource token and the reference pass through unchanged.
 */
internal fun InstantDepositDataRaw.toDomainValue(): InstantDepositData = InstantDepositData(
    id = paymentId,
    resourceToken = resourceToken,
    reference = reference,
)

/**
 * An ETF confirmation has its order at the top level, with settlementEstimate and amount; instant
 * deposit data is optional, and a null stays null.
 */
internal fun ConfirmEtfOrderResponseRaw.toDomainValue(): ConfirmOrderResponse = ConfirmOrderResponse(
    id = order.id,
    estimatedDate = order.settlementEstimate,
    totalCost = order.amount.toAmount(),
    instantDepositData = instantDepositData?.toDomainValue(),
)

/**
 * A fund confirmation is nested under data and uses estimated_at and total_cost; the same null
 * rule holds for its instant deposit data.
 */
internal fun ConfirmOrderResponseRaw.toDomainValue(): ConfirmOrderResponse = ConfirmOrderResponse(
    id = data.order.id,
    estimatedDate = data.order.estimated_at,
    totalCost = data.order.total_cost.toAmount(),
    instantDepositData = data.instant_deposit_data?.toDomainValue(),
)
