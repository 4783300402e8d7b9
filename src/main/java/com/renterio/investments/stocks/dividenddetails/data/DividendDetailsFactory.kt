/*
 * Converts network response objects into domain models for stock dividends, instrument feeds,
 * stock order previews, orders and order conditions, money market fund stats, countries and auth
 * tokens, and also acts as a callback that only checks its argument's type. A single class
 * implements a function from Any? to Any?, and the integer mode fixed at construction picks the
 * branch every call runs, so one instance always performs the same conversion. Callers must pass a
 * value of the type that branch casts to, or the cast throws ClassCastException. The private
 * extension at the end supplies the dividend mapping used by mode 0.
 */
package com.renterio.investments.stocks.dividenddetails.data

import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.investments.stocks.dividenddetails.data.entity.StockDividendRaw
import com.renterio.investments.stocks.dividenddetails.domain.model.StockDividend
import com.renterio.investments.stocks.instrument.data.remote.entity.AccountTypeRaw
import com.renterio.investments.stocks.instrument.data.remote.entity.FeedRaw
import com.renterio.investments.stocks.instrument.data.remote.entity.FeedStatusRaw
import com.renterio.investments.stocks.instrument.data.remote.entity.FeedsResponseRaw
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentActivityView
import com.renterio.investments.stocks.investwithdraw.entity.AccountTypeRaw as MoneySourceAccountTypeRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderConditionsResponseRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderDataResponseRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderPreviewDataResponseRaw
import com.renterio.investments.stocks.investwithdraw.model.InstantDepositData
import com.renterio.investments.stocks.investwithdraw.model.MoneySource
import com.renterio.investments.stocks.investwithdraw.model.StockCompany
import com.renterio.investments.stocks.investwithdraw.model.StockOrder
import com.renterio.investments.stocks.investwithdraw.model.StockOrderConditions
import com.renterio.investments.stocks.investwithdraw.model.StockOrderPreview
import com.renterio.investments.stocks.investwithdraw.model.StockProduct
import com.renterio.investments_api.stocks.instrument.domain.model.Feed
import com.renterio.investments_api.stocks.instrument.domain.model.FeedItemStatus
import com.renterio.investments_api.stocks.instrument.domain.model.FeedType
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsPagination
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsResponse
import com.renterio.invite_impl.ui.invites.InviteEvent
import com.renterio.money_market_fund.domain.models.MmfUserStats
import com.renterio.nationalities.data.model.CountryRaw
import com.renterio.nationalities.data.model.PhoneCountriesRaw
import com.renterio.nationalities.data.model.mapper.toCountry
import com.renterio.nationalities.data.model.mapper.toPhoneCountries
import com.renterio.news.data.raw.NewsResponseRaw
import com.renterio.onboarding.data.remote.raw.response.IssueTokenResponseRaw
import com.renterio.onboarding.data.remote.raw.response.TokenResponseRaw
import com.renterio.onboarding.domain.model.Token
import com.renterio.onboarding.ui.aboutyou.AboutYouField
import com.renterio.onboarding.ui.common.model.PhoneCountry
import com.renterio.onboarding.ui.common.otpentry.OtpEntryAction
import com.renterio.onboarding.ui.login.phoneentry.PhoneEntryAction
import com.renterio.dorvavio.common.data.remote.raw.InvestmentPortfolioRaw
import com.renterio.dorvavio.common.domain.models.InvestmentStatus
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.RelativeTime
import mappers.toCurrencyConversionRate
import news.article.Article
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/**
 * Shared function object: maps raw responses to domain models or acts as a no-op
 * callback, depending on [mode].
 */
class DividendDetailsFactory(@JvmField val mode: Int) : (Any?) -> Any? {

    /**
     * The result's runtime type depends on mode: a domain model, a Boolean for mode 6, or Unit for
     * the callback modes, so callers cast it back themselves. Modes with no listed branch, such as
     * 12, any negative value or anything above 26, reach the else branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> (value as StockDividendRaw).toStockDividend()
            1 -> (value as FeedsResponseRaw).toFeedsResponse()
            // The feed is turned into the activity screen's content state by that state's own
            // factory, not by a mapper here.
            2 -> StockInstrumentActivityView.State.Content.fromFeed(value as Feed)
            3 -> {
                // Only the preview nested under data is read. Units, price info and disclaimer
                // pass through unchanged, while each money field is converted to Amount.
                val preview = (value as StockOrderPreviewDataResponseRaw).data.preview
                val productRaw = preview.product
                val company = StockCompany(productRaw.company.id, productRaw.company.name)
                val product = StockProduct(productRaw.id, company)
                // Periodicity is optional; when it is null the preview gets a null frequency
                // option.
                StockOrderPreview(
                    preview.units,
                    product,
                    preview.amount.toAmount(),
                    preview.feeAmount.toAmount(),
                    preview.fxFeeAmount.toAmount(),
                    preview.totalAmount.toAmount(),
                    preview.priceInfo,
                    preview.conversionRate.toCurrencyConversionRate(),
                    preview.disclaimer,
                    preview.periodicity?.toFrequencyOption(),
                )
            }
            4 -> {
                // Unlike the preview, amount and periodicity here may be null and stay null in the
                // built order.
                val data = (value as StockOrderDataResponseRaw).data
                val order = data.order
                val productRaw = order.product
                val company = StockCompany(productRaw.company.id, productRaw.company.name)
                val product = StockProduct(productRaw.id, company)
                val amount = order.amount?.toAmount()
                val frequencyOption = order.periodicity?.toFrequencyOption()
                // Instant deposit data is built only when the response includes it; otherwise the
                // order carries null.
                val instantDeposit = data.instantDeposit?.let {
                    InstantDepositData(it.id, it.url, it.provider, it.status)
                }
                StockOrder(
                    data.id,
                    order.units,
                    product,
                    amount,
                    order.status,
                    frequencyOption,
                    order.createdAt,
                    order.isAutomatic,
                    instantDeposit,
                )
            }
            5 -> {
                val conditions = (value as StockOrderConditionsResponseRaw).data
                val availableAmount = conditions.availableAmount.toAmount()
                val rate = conditions.conversionRate.toCurrencyConversionRate()
                val balance = conditions.productBalance
                val limits = conditions.limits
                val buyLimits = limits.buyLimits
                val sellLimits = limits.sellLimits
                // Each money source gets an account type and a logo chosen by the same raw account
                // type. A pocket gets an emoji logo with its color, and an institution gets a link
                // logo from its logo URL. A missing emoji or URL becomes an empty string rather
                // than null.
                val moneySources = conditions.moneySources.map { source ->
                    val accountType = when (source.accountType) {
                        MoneySourceAccountTypeRaw.POCKET -> AccountType.POCKET
                        MoneySourceAccountTypeRaw.INSTITUTION -> AccountType.INSTITUTION
                    }
                    val sourceBalance = source.balance.toAmount()
                    val logo = when (source.accountType) {
                        MoneySourceAccountTypeRaw.POCKET -> Logo.Emoji(source.emoji ?: "", source.color)
                        MoneySourceAccountTypeRaw.INSTITUTION -> Logo.Link(source.logoUrl ?: "")
                    }
                    MoneySource(source.id, accountType, source.name, sourceBalance, logo)
                }
                // The arguments are positional and all limits are Amount, so swapping two would
                // still compile. The order is buy before sell, per-order before per-account, and
                // minimum before maximum.
                StockOrderConditions(
                    moneySources,
                    availableAmount,
                    rate,
                    balance.units,
                    balance.value,
                    buyLimits.orderLimit.minimum.toAmount(),
                    buyLimits.orderLimit.maximum.toAmount(),
                    buyLimits.accountLimit.minimum.toAmount(),
                    buyLimits.accountLimit.maximum.toAmount(),
                    sellLimits.orderLimit.minimum.toAmount(),
                    sellLimits.orderLimit.maximum.toAmount(),
                    sellLimits.accountLimit.minimum.toAmount(),
                    sellLimits.accountLimit.maximum.toAmount(),
                )
            }
            // Returns true only for the ONE_OFF frequency and false for any other.
            6 -> (value as FrequencyOption).frequency == Frequency.ONE_OFF
            // In the callback modes the cast only validates the argument type, throwing on a
            // mismatch, and the call returns Unit.
            7, 8 -> {
                value as InviteEvent
                Unit
            }
            9 -> {
                // The raw portfolio is first mapped to its domain form, and the stats are then
                // picked from that result.
                val portfolio = (value as InvestmentPortfolioRaw).toInvestmentPortfolio()
                val lifetimeInvested = portfolio.stats.lifetimeInvested
                // Only the first investment is read. With an empty list the withdrawal balance
                // falls back to a default Amount(), while the future balance and the monthly
                // deposit total become null.
                val availableWithdrawalBalance =
                    portfolio.investments.firstOrNull()?.availableWithdrawalBalance ?: Amount()
                val futureAvailableBalance = portfolio.investments.firstOrNull()?.futureAvailableBalance
                val monthDepositTotal = portfolio.investments.firstOrNull()?.monthDepositTotal
                val earningsAmount = portfolio.stats.earnings.amount
                val earningsPercentage = portfolio.stats.earnings.change.percentage
                // Any status other than NONE counts as invested.
                val isInvested = portfolio.investmentStatus != InvestmentStatus.NONE
                MmfUserStats(
                    lifetimeInvested,
                    availableWithdrawalBalance,
                    futureAvailableBalance,
                    monthDepositTotal,
                    isInvested,
                    earningsAmount,
                    earningsPercentage,
                )
            }
            // Because of type erasure only the outer List is checked at runtime, so an element
            // that is not a CountryRaw fails inside map, when toCountry is called on it.
            10 -> (value as List<CountryRaw>).map { it.toCountry() }
            11 -> (value as PhoneCountriesRaw).toPhoneCountries()
            13 -> {
                // The token fields are copied as they are, in the order access token, expiry, type
                // and refresh token.
                val response = value as TokenResponseRaw
                Token(response.accessToken, response.expiresIn, response.tokenType, response.refreshToken)
            }
            // The nested token may be null. In that case the result holds empty strings and a zero
            // expiry instead of throwing.
            14 -> {
                val token = (value as IssueTokenResponseRaw).token
                Token(
                    token?.accessToken ?: "",
                    token?.expiresIn ?: 0,
                    token?.tokenType ?: "",
                    token?.refreshToken ?: "",
                )
            }
            15, 17, 19 -> {
                value as AboutYouField
                Unit
            }
            16, 18, 20 -> {
                value as LocalDate
                Unit
            }
            21 -> {
                value as PhoneCountry
                Unit
            }
            22 -> {
                value as String
                Unit
            }
            23, 24, 25, 26 -> {
                value as OtpEntryAction
                Unit
            }
            else -> {
                value as PhoneEntryAction
                Unit
            }
        }
    }
}

/**
 * Copies the identifying and display fields unchanged and converts only the raw amount to Amount.
 */
private fun StockDividendRaw.toStockDividend(): StockDividend {
    return StockDividend(
        id,
        companyName,
        logo,
        completedAt,
        fundingInstrumentName,
        amount.toAmount(),
    )
}

