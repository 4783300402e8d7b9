/*
 * Turns raw stock order answers (a placed order, its preview, and the buy and sell conditions)
 * into domain models, with one map extension per raw type. The top-level mappers hand nested parts
 * to the smaller ones below: products to StockProductRaw.map, instant deposit data to
 * InstantDepositDataRaw.map and accounts to MoneySourceRaw.map. Amounts go through toAmount and
 * rates through toCurrencyConversionRate. The functions keep no state, so they can be called in
 * any order.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import app.currencyrate.toCurrencyConversionRate
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.stocks.investwithdraw.model.InstantDepositData
import com.renterio.investments.stocks.investwithdraw.model.MoneySource
import com.renterio.investments.stocks.investwithdraw.model.StockCompany
import com.renterio.investments.stocks.investwithdraw.model.StockOrder
import com.renterio.investments.stocks.investwithdraw.model.StockOrderConditions
import com.renterio.investments.stocks.investwithdraw.model.StockOrderPreview
import com.renterio.investments.stocks.investwithdraw.model.StockProduct

/**
 * Raw stock order answers to their domain models (the repository maps with these).
 */
fun StockOrderDataResponseRaw.map(): StockOrder = StockOrder(
    id = data.id,
    units = data.order.units,
    product = data.order.product.map(),
    value = data.order.value?.toAmount(),
    accountName = data.order.account_name,
    frequencyOption = data.order.periodicity?.toFrequencyOption(),
    completionEstimate = data.order.completion_estimate,
    isChurned = data.order.is_churned,
    instantDepositData = data.instant_deposit_data?.map(),
)

/**
 * Inside with(data.order), the bare names read the order's fields. Price, value, commission and
 * total cost are converted with no null check. Only periodicity may be absent, and then
 * frequencyOption stays null.
 */
fun StockOrderPreviewDataResponseRaw.map(): StockOrderPreview = with(data.order) {
    StockOrderPreview(
        units = units,
        product = product.map(),
        pricePerUnit = price_per_unit.toAmount(),
        value = value.toAmount(),
        commission = commission.toAmount(),
        totalCost = total_cost.toAmount(),
        accountName = account_name,
        currencyConversionRate = conversion_rate.toCurrencyConversionRate(),
        estimatedAt = estimated_at,
        frequencyOption = periodicity?.toFrequencyOption(),
    )
}

/**
 * The eight limit amounts come from order_limits, split into buy or sell, max or min, and local or
 * market. For example, maxSellMarketAmount reads order_limits.sell.max.market. Each account
 * becomes a MoneySource, in the order the answer lists them.
 */
fun StockOrderConditionsResponseRaw.map(): StockOrderConditions = with(data) {
    StockOrderConditions(
        moneySources = accounts.map { it.map() },
        pricePerUnit = price_per_unit.toAmount(),
        conversionRate = conversion_rate.toCurrencyConversionRate(),
        quantity = product.quantity,
        availableQuantity = product.available_quantity,
        maxBuyLocalAmount = order_limits.buy.max.local.toAmount(),
        maxBuyMarketAmount = order_limits.buy.max.market.toAmount(),
        minBuyLocalAmount = order_limits.buy.min.local.toAmount(),
        minBuyMarketAmount = order_limits.buy.min.market.toAmount(),
        maxSellLocalAmount = order_limits.sell.max.local.toAmount(),
        maxSellMarketAmount = order_limits.sell.max.market.toAmount(),
        minSellLocalAmount = order_limits.sell.min.local.toAmount(),
        minSellMarketAmount = order_limits.sell.min.market.toAmount(),
    )
}

/**
 * Copies the symbol and wraps the company's logo and name in a StockCompany.
 */
fun StockProductRaw.map(): StockProduct = StockProduct(
    symbol = symbol,
    company = StockCompany(logo = company.logo, name = company.name),
)

fun InstantDepositDataRaw.map(): InstantDepositData = InstantDepositData(
    id = id,
    paymentId = payment_id,
    resourceToken = resource_token,
    reference = reference,
)

/** A source with a logo address shows it; one without shows its emoji on its colour. */
fun MoneySourceRaw.map(): MoneySource = MoneySource(
    id = id,
    type = when (type) {
        // The when has no else branch, so each AccountTypeRaw value needs its own case here.
        AccountTypeRaw.POCKET -> AccountType.POCKET
        AccountTypeRaw.INSTITUTION -> AccountType.INSTITUTION
    },
    name = display_name,
    availableBalance = available_balance.toAmount(),
    logo = logo_url?.let { Logo.Link(it) } ?: Logo.Emoji(emoji.orEmpty(), color),
)
