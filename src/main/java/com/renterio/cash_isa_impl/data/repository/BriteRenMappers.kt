package com.renterio.cash_isa_impl.data.repository

import com.renterio.cash_isa.domain.models.BriteRenAccountLimits
import com.renterio.cash_isa.domain.models.BriteRenAccountType
import com.renterio.cash_isa.domain.models.BriteRenAmountsAfterInterest
import com.renterio.cash_isa.domain.models.BriteRenCreationOptionsComponents
import com.renterio.cash_isa.domain.models.BriteRenDetails
import com.renterio.cash_isa.domain.models.BriteRenExplainerData
import com.renterio.cash_isa.domain.models.BriteRenInterestRates
import com.renterio.cash_isa.domain.models.BriteRenLimits
import com.renterio.cash_isa.domain.models.BriteRenProductAccount
import com.renterio.cash_isa.domain.models.BriteRenTransferConditions
import com.renterio.cash_isa.domain.models.BriteRenUserBalance
import com.renterio.cash_isa.domain.models.BriteRenUserBalanceDetails
import com.renterio.cash_isa.domain.models.BriteRenUserDetails
import com.renterio.cash_isa.domain.models.BriteRenWithdrawalConfirmation
import com.renterio.cash_isa.domain.models.InterestBreakdown
import com.renterio.cash_isa.domain.models.IsaAllowance
import com.renterio.cash_isa.domain.models.PocketInfo
import com.renterio.cash_isa.domain.models.UserStats
import com.renterio.cash_isa.domain.models.WithdrawalInfo
import com.renterio.cash_isa.domain.models.YearlyInterestCalculation
import com.renterio.cash_isa_impl.data.remote.response.BriteRenConditionsResponseRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenCreationOptionsComponentsRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenExplainerResponseRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenProductDetailsResponseRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenUserDetailsRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenUserOverviewResponseRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenWithdrawalConfirmationRaw
import com.renterio.utilities.Amount
import money.AmountParser
import java.time.LocalDate

/*
 * The cash ISA response mappers, as the app's mapper lambda holds them
 * (banks_impl/ui/otp/sms/OtpSmsMappingFunction.kt cases 8 to 14; case 15, the settlement date,
 * is read in BriteRenRepositoryImpl.getDate).
 */

// Values from three parts of the response are mixed here. The id, title and icon come
// from data.product, the balance and per-user caps come from data.user, and the fixed
// limits come from data.limits. The estimate date goes through LocalDate.parse, which
// needs ISO yyyy-MM-dd text and throws DateTimeParseException otherwise, so a
// malformed date fails the whole mapping.
// OtpSmsMappingFunction case 8
internal fun BriteRenConditionsResponseRaw.toDomain(): BriteRenTransferConditions =
        this.let { conditions ->
            BriteRenTransferConditions(
                briteRenAccount = conditions.data.product.run {
                    // Inside this run block the receiver is data.product, so briteRenOutbound,
                    // title and icon resolve to the product's fields, and every other value has to
                    // be reached through conditions.data. The maximum transfer in is the user's
                    // own maximumDeposit rather than a fixed limit, and remainingIsaAllowance
                    // comes from the user's limitToMinimum. Two users under the same fixed limits
                    // can therefore see different caps here.
                    BriteRenProductAccount(
                        id = briteRenOutbound,
                        balance =
                            conditions.data.user.balance
                                .toAmount(),
                        title = title,
                        imageUrl = icon,
                        limits =
                            BriteRenAccountLimits(
                                annualISALimit =
                                    conditions.data.limits.annualAllowance.toAmount(),
                                minimumCashInTransfer =
                                    conditions.data.limits.minDeposit
                                        .toAmount(),
                                maximumCashInTransfer =
                                    conditions.data.user.maximumDeposit
                                        .toAmount(),
                                minimumCashInTransferLimit =
                                    conditions.data.limits.minBalance
                                        .toAmount(),
                                maximumNumberOfWithdrawalsPerYear =
                                    conditions.data.limits.maxWithdrawalsAllowed,
                                numberOfWithdrawalsRemaining =
                                    conditions.data.user.withdrawalsRemaining,
                                remainingIsaAllowance =
                                    conditions.data.user.limitToMinimum
                                        .toAmount(),
                            ),
                    )
                },
                interestRates =
                    conditions.data.user.interestRates
                        .run {
                            // Only fullRate and droppedRate come from the response. Bonus
                            // and penalty are set to the constant 0.0 whatever the server
                            // sends.
                            BriteRenInterestRates(
                                annual = fullRate,
                                base = 0.0,
                                bonus = 0.0,
                                penalty = droppedRate,
                            )
                        },
                settlementEstimate = LocalDate.parse(conditions.data.estimateDate),
            )
        }

// Account types map one-to-one and keep their order, so an empty list gives an empty
// list. The providers list and the declaration link are passed through unchanged.
// OtpSmsMappingFunction case 9
internal fun BriteRenCreationOptionsComponentsRaw.toDomain(): BriteRenCreationOptionsComponents =
        this.let { raw ->
            BriteRenCreationOptionsComponents(
                briteRenAccountTypes =
                    raw.data.briteRenAccountTypes.map { account ->
                        BriteRenAccountType(
                            id = account.id,
                            name = account.name,
                        )
                    },
                briteRenProviders = raw.data.briteRenProviders,
                transferInDeclarationLink = raw.data.transferInDeclarationLink,
            )
        }

// completionEstimate must be ISO yyyy-MM-dd, or LocalDate.parse throws. The amount
// goes through the same toAmount conversion as the other money fields.
// OtpSmsMappingFunction case 10
internal fun BriteRenWithdrawalConfirmationRaw.toDomain(): BriteRenWithdrawalConfirmation =
        this.let { withdrawalConfirmationRaw ->
            BriteRenWithdrawalConfirmation(
                id = withdrawalConfirmationRaw.id,
                completionEstimate = LocalDate.parse(withdrawalConfirmationRaw.completionEstimate),
                withdrawalAmount = withdrawalConfirmationRaw.withdrawalAmount.toAmount(),
            )
        }

// The mapping starts from .data, so every field below is read off the response's data
// object.
// OtpSmsMappingFunction case 11
internal fun BriteRenExplainerResponseRaw.toDomain(): BriteRenExplainerData =
        this.data.let {
            // Here "it" is the response's data object. Each of the four rates goes through
            // AmountParser.parseAmount, the three limit amounts go through toAmount, and
            // maxWithdrawals is copied as it is. The example's initialDeposit becomes
            // startingAmount, and its three interest figures keep their names. The total is taken
            // from the response, not added up from base and bonus, so whatever the server sends is
            // what is shown.
            BriteRenExplainerData(
                interestRates =
                    BriteRenInterestRates(
                        annual = AmountParser.parseAmount(it.interestRates.annual),
                        base = AmountParser.parseAmount(it.interestRates.base),
                        bonus = AmountParser.parseAmount(it.interestRates.bonus),
                        penalty = AmountParser.parseAmount(it.interestRates.penalty),
                    ),
                limits =
                    BriteRenLimits(
                        annualAllowance = it.limits.annualAllowance.toAmount(),
                        minimumDeposit = it.limits.minimumDeposit.toAmount(),
                        minimumBalance = it.limits.minimumBalance.toAmount(),
                        maxWithdrawals = it.limits.maxWithdrawals,
                    ),
                yearlyInterestCalculation =
                    BriteRenAmountsAfterInterest(
                        startingAmount = it.yearlyInterestCalculation.initialDeposit.toAmount(),
                        baseInterestEarned =
                            it.yearlyInterestCalculation.baseInterestEarned
                                .toAmount(),
                        bonusInterestEarned =
                            it.yearlyInterestCalculation.bonusInterestEarned
                                .toAmount(),
                        totalInterestEarned =
                            it.yearlyInterestCalculation.totalInterestEarned
                                .toAmount(),
                    ),
            )
        }

// OtpSmsMappingFunction case 12
internal fun BriteRenUserDetailsRaw.toDomain(): BriteRenUserDetails =
        this.let { raw ->
            BriteRenUserDetails(
                pocketInfo =
                    PocketInfo(
                        title = raw.dataRaw.detailsRaw.title,
                        availableBalance = raw.dataRaw.userRaw.balanceRaw.current.toAmount(),
                        futureBalance =
                            raw.dataRaw.userRaw.balanceRaw.future
                                .toAmount(),
                        totalEarnings =
                            raw.dataRaw.userRaw.interestBreakdownRaw
                                .lifetimeInterestEarned
                                .toAmount(),
                        currentInterestRate =
                            try {
                                // Text that parses is kept, for example "1.5" gives 1.5.
                                // Text that doesn't, for example "n/a", gives 0.0.
                                raw.dataRaw.userRaw.currentInterestRate.toDouble()
                            } catch (e: NumberFormatException) {
                                // With this fallback, an unparsable rate looks exactly
                                // like a real zero rate to callers.
                                0.0
                            },
                        isDepositEnabled = raw.dataRaw.userRaw.actionsRaw.canDeposit,
                        isWithdrawEnabled = raw.dataRaw.userRaw.actionsRaw.canWithdraw,
                        withdrawalInfo =
                            WithdrawalInfo(
                                minimumBalance =
                                    raw.dataRaw.detailsRaw.limitsRaw.minimumBalance
                                        .toAmount(),
                                penaltyInterestRate =
                                    raw.dataRaw.detailsRaw.interestRatesRaw
                                        .penaltyInterestRate
                                        .toDouble(),
                                maxWithdrawalsAllowed =
                                    raw.dataRaw.detailsRaw.limitsRaw.maxWithdrawalsAllowed,
                            ),
                    ),
                isaAllowance =
                    IsaAllowance(
                        taxYear = raw.dataRaw.userRaw.isaAllowanceRaw.taxYearRaw.name,
                        allowance =
                            raw.dataRaw.detailsRaw.limitsRaw.annualAllowance
                                .toAmount(),
                        limitRemaining =
                            raw.dataRaw.userRaw.isaAllowanceRaw.remaining
                                .toAmount(),
                        endDate = LocalDate.parse(raw.dataRaw.userRaw.isaAllowanceRaw.taxYearRaw.endDate),
                        stocksAndShares =
                            raw.dataRaw.userRaw.isaAllowanceRaw.investedRaw.stocksAndSharesIsa
                                .toAmount(),
                        investedAmount =
                            raw.dataRaw.userRaw.isaAllowanceRaw.investedRaw.briteRen
                                .toAmount(),
                    ),
                interestBreakdown =
                    InterestBreakdown(
                        minimumBalance =
                            raw.dataRaw.detailsRaw.limitsRaw.minimumBalance
                                .toAmount(),
                        baseInterestRate =
                            try {
                                // This uses the same 0.0 fallback as currentInterestRate.
                                raw.dataRaw.detailsRaw.interestRatesRaw.baseInterestRate
                                    .toDouble()
                            } catch (e: NumberFormatException) {
                                0.0
                            },
                        penaltyInterestRate =
                            try {
                                // This uses the same 0.0 fallback. The penalty rate in
                                // WithdrawalInfo above has no fallback.
                                raw.dataRaw.detailsRaw.interestRatesRaw.penaltyInterestRate
                                    .toDouble()
                            } catch (e: NumberFormatException) {
                                // When it parses, this value matches WithdrawalInfo's
                                // penaltyInterestRate, because both read
                                // interestRatesRaw.penaltyInterestRate from the same response.
                                0.0
                            },
                        variableAnnualInterestRate =
                            try {
                                // This uses the same 0.0 fallback.
                                raw.dataRaw.detailsRaw.interestRatesRaw.variableAnnualInterestRate
                                    .toDouble()
                            } catch (e: NumberFormatException) {
                                // Each rate has its own try, so one unparsable rate zeroes only
                                // itself. For example, a baseInterestRate of "x" with a
                                // variableAnnualInterestRate of "2.0" gives 0.0 and 2.0. The
                                // breakdown's minimumBalance likewise repeats WithdrawalInfo's,
                                // since both read limitsRaw.minimumBalance.
                                0.0
                            },
                        yearlyInterestCalculation =
                            raw.dataRaw.detailsRaw.yearlyInterestCalculationRaw.run {
                                // The amounts come from yearlyInterestCalculationRaw
                                // through run. bonusInterestRateValue reaches back to
                                // interestRatesRaw and is not guarded against
                                // NumberFormatException.
                                YearlyInterestCalculation(
                                    baseInterestEarned = baseInterestEarned.toAmount(),
                                    bonusInterestEarned = bonusInterestEarned.toAmount(),
                                    initialDeposit = initialDeposit.toAmount(),
                                    totalInterestEarned = totalInterestEarned.toAmount(),
                                    bonusInterestRate =
                                        raw.dataRaw.detailsRaw.interestRatesRaw.bonusInterestRate
                                            .toDouble(),
                                )
                            },
                        userStats =
                            raw.dataRaw.userRaw.interestBreakdownRaw.run {
                                // bonusInterestEarned may be null. Only that field falls
                                // back to Amount.defaultAmount(), and every other amount
                                // here is required. maxWithdrawals is filled from
                                // withdrawalsRemaining.
                                UserStats(
                                    currentBalance = raw.dataRaw.userRaw.balanceRaw.current.toAmount(),
                                    baseInterestPaid =
                                        raw.dataRaw.userRaw.interestBreakdownRaw
                                            .baseInterestPaid
                                            .toAmount(),
                                    bonusInterestEarned =
                                        raw.dataRaw.userRaw.interestBreakdownRaw
                                            .bonusInterestEarned
                                            ?.toAmount()
                                            ?: Amount.defaultAmount(),
                                    lifetimeInterestEarned = lifetimeInterestEarned.toAmount(),
                                    resetDate =
                                        LocalDate.parse(
                                            raw.dataRaw.userRaw.datesRaw.reset,
                                        ),
                                    withdrawalsRemaining = raw.dataRaw.userRaw.withdrawalsRemaining,
                                    currentInterestRate =
                                        try {
                                            // This uses the same 0.0 fallback as the pocket's
                                            // currentInterestRate.
                                            raw.dataRaw.userRaw.currentInterestRate.toDouble()
                                        } catch (e: NumberFormatException) {
                                            // The pocket and the stats both parse
                                            // userRaw.currentInterestRate with the same fallback,
                                            // so within one mapping they always hold the same
                                            // value: either the parsed number or 0.0. The stats'
                                            // currentBalance repeats the pocket's availableBalance
                                            // in the same way, since both are read from
                                            // balanceRaw.current.
                                            0.0
                                        },
                                )
                            },
                    ),
            )
        }

// The interest is parsed with AmountParser.parseRate, the same as in case 14, so
// overview and product details produce the same BriteRenDetails shape.
// OtpSmsMappingFunction case 13
internal fun BriteRenUserOverviewResponseRaw.toDomain(): BriteRenUserBalanceDetails =
        this.data.let { raw ->
            BriteRenUserBalanceDetails(
                subscriptionId = raw.subscriptionId,
                details =
                    raw.details.let { details ->
                        BriteRenDetails(
                            iconUrl = details.icon,
                            title = details.title,
                            subtitle = details.subtitle,
                            interest = AmountParser.parseAmount(details.interest),
                        )
                    },
                balance =
                    raw.balance.run {
                        // Both current and future balances are converted to Amount.
                        BriteRenUserBalance(
                            current = current.toAmount(),
                            future = future.toAmount(),
                        )
                    },
            )
        }

// This builds the same BriteRenDetails as the details block in case 13, but from the
// product-details response.
// OtpSmsMappingFunction case 14
internal fun BriteRenProductDetailsResponseRaw.toDomain(): BriteRenDetails =
        this.data.run {
            // The receiver here is the response's data object. Icon becomes iconUrl, title and
            // subtitle are copied, and interest goes through AmountParser.parseAmount. Only these
            // details are returned, with no subscription id or balance, unlike the overview
            // mapping that builds the same type as one part of a larger model.
            BriteRenDetails(
                iconUrl = icon,
                title = title,
                subtitle = subtitle,
                interest = AmountParser.parseAmount(interest),
            )
        }
