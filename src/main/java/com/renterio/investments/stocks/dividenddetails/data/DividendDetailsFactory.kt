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

    override fun invoke(value: Any?): Any? {
        // mode picks which input type is expected and what is returned. A value of any other type
        // throws ClassCastException at the cast. Any mode not listed, including negatives, falls
        // to the PhoneEntryAction branch.
        return when (mode) {
            0 -> (value as StockDividendRaw).toStockDividend()
            1 -> (value as FeedsResponseRaw).toFeedsResponse()
            2 -> StockInstrumentActivityView.State.Content.fromFeed(value as Feed)
            3 -> {
                val preview = (value as StockOrderPreviewDataResponseRaw).data.preview
                val productRaw = preview.product
                val company = StockCompany(productRaw.company.id, productRaw.company.name)
                val product = StockProduct(productRaw.id, company)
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
                val data = (value as StockOrderDataResponseRaw).data
                val order = data.order
                val productRaw = order.product
                val company = StockCompany(productRaw.company.id, productRaw.company.name)
                val product = StockProduct(productRaw.id, company)
                // The order amount and frequency stay null when absent, unlike mode 3, where the
                // amounts are required.
                val amount = order.amount?.toAmount()
                val frequencyOption = order.periodicity?.toFrequencyOption()
                // InstantDepositData exists only when the response carries one; otherwise the
                // order holds null.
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
                val moneySources = conditions.moneySources.map { source ->
                    val accountType = when (source.accountType) {
                        MoneySourceAccountTypeRaw.POCKET -> AccountType.POCKET
                        MoneySourceAccountTypeRaw.INSTITUTION -> AccountType.INSTITUTION
                    }
                    val sourceBalance = source.balance.toAmount()
                    val logo = when (source.accountType) {
                        // A missing emoji or logo URL becomes an empty string, so Logo is always
                        // built.
                        MoneySourceAccountTypeRaw.POCKET -> Logo.Emoji(source.emoji ?: "", source.color)
                        MoneySourceAccountTypeRaw.INSTITUTION -> Logo.Link(source.logoUrl ?: "")
                    }
                    MoneySource(source.id, accountType, source.name, sourceBalance, logo)
                }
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
            // Returns a Boolean that is true only for ONE_OFF.
            6 -> (value as FrequencyOption).frequency == Frequency.ONE_OFF
            7, 8 -> {
                // The cast is the only work here: it enforces the argument type, and the result is
                // always Unit.
                value as InviteEvent
                Unit
            }
            9 -> {
                val portfolio = (value as InvestmentPortfolioRaw).toInvestmentPortfolio()
                val lifetimeInvested = portfolio.stats.lifetimeInvested
                val availableWithdrawalBalance =
                    portfolio.investments.firstOrNull()?.availableWithdrawalBalance ?: Amount()
                val futureAvailableBalance = portfolio.investments.firstOrNull()?.futureAvailableBalance
                val monthDepositTotal = portfolio.investments.firstOrNull()?.monthDepositTotal
                val earningsAmount = portfolio.stats.earnings.amount
                val earningsPercentage = portfolio.stats.earnings.change.percentage
                // Every status other than NONE counts as invested.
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
            10 -> (value as List<CountryRaw>).map { it.toCountry() }
            11 -> (value as PhoneCountriesRaw).toPhoneCountries()
            12 -> (value as NewsResponseRaw).articles.map { article ->
                val publishedAt = LocalDateTime.parse(article.publishedAt, DateTimeFormatter.ISO_DATE_TIME)
                // now is read once per article, so two articles with the same timestamp can differ
                // by the time spent between iterations.
                val now = LocalDateTime.now()
                val duration = Duration.between(publishedAt, now)
                // abs() gives a future timestamp the same age as a past one of equal distance.
                val seconds = abs(duration.seconds).toInt()
                val minutes = abs(duration.toMinutes()).toInt()
                val hours = abs(duration.toHours()).toInt()
                val days = abs(duration.toDays()).toInt()
                // Years and months come from calendar dates, not the elapsed duration. For
                // example, 40 days gives days = 40, weeks = 5 and a Period of 1 month, so MONTHS 1
                // wins. 20 days gives a Period of 0 months, so WEEKS 2 is shown.
                val period = Period.between(publishedAt.toLocalDate(), now.toLocalDate())
                val years = abs(period.years)
                val months = abs(period.months)
                val weeks = days / 7
                // Picks the largest unit that still describes the age; weeks only below one month
                val relativeTime = when {
                    seconds < 60L -> RelativeTime(seconds, RelativeTime.Unit.SECONDS)
                    minutes < 60 -> RelativeTime(minutes, RelativeTime.Unit.MINUTES)
                    hours < 24 -> RelativeTime(hours, RelativeTime.Unit.HOURS)
                    days < 7 -> RelativeTime(days, RelativeTime.Unit.DAYS)
                    // Years are checked before months, so an age of 14 months shows YEARS 1.
                    years > 0 -> RelativeTime(years, RelativeTime.Unit.YEARS)
                    months > 0 -> RelativeTime(months, RelativeTime.Unit.MONTHS)
                    else -> RelativeTime(weeks, RelativeTime.Unit.WEEKS)
                }
                Article(article.id, article.title, article.summary, article.imageUrl, relativeTime, article.url)
            }
            13 -> {
                val response = value as TokenResponseRaw
                Token(response.accessToken, response.expiresIn, response.tokenType, response.refreshToken)
            }
            14 -> {
                // A missing token still yields a Token, with empty strings and zero expiry, rather
                // than null.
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

private fun FeedsResponseRaw.toFeedsResponse(): FeedsResponse {
    return FeedsResponse(
        data.map {
            // Each group keeps the server order of its items; no sorting happens here.
            FeedsGroup(
                it.dateCompleted,
                it.feeds.map { feed ->
                    Feed(
                        feed.id,
                        feed.itemType?.toFeedType() ?: FeedType.UNKNOWN,
                        feed.displayData.imageUrl ?: "",
                        feed.mapItemState(),
                        feed.displayData.displayName ?: "",
                        (feed.displayData.amount
                            ?: feed.displayData.amountSold)?.toAmount() ?: Amount.defaultAmount(),
                        feed.displayData.amountRequested?.toAmount(),
                        (feed.displayData.unitsSold
                            ?: feed.displayData.unitsBought) ?: 0.0,
                        feed.displayData.completionEstimate ?: "",
                        feed.displayData.dateCompleted ?: "",
                        feed.displayData.date ?: "",
                        feed.displayData.isAutomatic ?: false
                    )
                }.filter { it.itemType != FeedType.UNKNOWN }
            )
        }.filter { it.feeds.isNotEmpty() },
        FeedsPagination(pagination.links),
    )
}

/**
 * Only POCKET accounts split status by buy or sell. Every other account type uses one shared table
 * that ignores the feed type. The same raw status can map differently: ERRORED is PENDING for
 * POCKET and REJECTED elsewhere, and a null status is CANCELLED for POCKET and REJECTED elsewhere.
 */
private fun FeedRaw.mapItemState(): FeedItemStatus {
    val feedType = itemType?.toFeedType() ?: FeedType.UNKNOWN
    return when (accountType) {
        AccountTypeRaw.POCKET -> when (feedType) {
            FeedType.BUY_ORDER -> when (displayData.status) {
                FeedStatusRaw.CREATED, FeedStatusRaw.PENDING -> FeedItemStatus.PENDING
                FeedStatusRaw.SUBMITTED -> FeedItemStatus.PENDING
                FeedStatusRaw.COMPLETED -> FeedItemStatus.COMPLETED
                FeedStatusRaw.ERRORED -> FeedItemStatus.PENDING
                FeedStatusRaw.CANCELLED -> FeedItemStatus.CANCELLED
                FeedStatusRaw.IN_PROGRESS -> FeedItemStatus.REJECTED
                FeedStatusRaw.RESERVED -> FeedItemStatus.PENDING
                FeedStatusRaw.SOLD, FeedStatusRaw.PAID -> FeedItemStatus.REJECTED
                FeedStatusRaw.UNKNOWN, FeedStatusRaw.FAILED -> FeedItemStatus.REJECTED
                null -> FeedItemStatus.CANCELLED
            }
            FeedType.SELL_ORDER -> when (displayData.status) {
                FeedStatusRaw.CREATED, FeedStatusRaw.PENDING -> FeedItemStatus.PENDING
                FeedStatusRaw.SUBMITTED -> FeedItemStatus.PENDING
                FeedStatusRaw.COMPLETED -> FeedItemStatus.COMPLETED
                FeedStatusRaw.ERRORED -> FeedItemStatus.PENDING
                FeedStatusRaw.CANCELLED -> FeedItemStatus.CANCELLED
                FeedStatusRaw.IN_PROGRESS -> FeedItemStatus.REJECTED
                // RESERVED is REJECTED for a sell, while the buy table maps it to PENDING.
                FeedStatusRaw.RESERVED -> FeedItemStatus.REJECTED
                // SOLD and PAID are PENDING for a sell, while the buy table maps them to REJECTED.
                FeedStatusRaw.SOLD, FeedStatusRaw.PAID -> FeedItemStatus.PENDING
                FeedStatusRaw.UNKNOWN, FeedStatusRaw.FAILED -> FeedItemStatus.REJECTED
                null -> FeedItemStatus.CANCELLED
            }
            // A POCKET dividend gets CANCELLED whatever its status. Unknown types are dropped
            // later in toFeedsResponse, so their status is never shown.
            FeedType.DIVIDEND, FeedType.UNKNOWN -> FeedItemStatus.CANCELLED
        }
        else -> when (displayData.status) {
            FeedStatusRaw.CREATED, FeedStatusRaw.PENDING -> FeedItemStatus.PENDING
            FeedStatusRaw.SUBMITTED -> FeedItemStatus.PENDING
            FeedStatusRaw.COMPLETED -> FeedItemStatus.COMPLETED
            FeedStatusRaw.ERRORED -> FeedItemStatus.REJECTED
            FeedStatusRaw.CANCELLED -> FeedItemStatus.CANCELLED
            FeedStatusRaw.IN_PROGRESS -> FeedItemStatus.PENDING
            FeedStatusRaw.RESERVED -> FeedItemStatus.PENDING
            FeedStatusRaw.SOLD, FeedStatusRaw.PAID -> FeedItemStatus.PENDING
            FeedStatusRaw.UNKNOWN, FeedStatusRaw.FAILED -> FeedItemStatus.REJECTED
            null -> FeedItemStatus.REJECTED
        }
    }
}
