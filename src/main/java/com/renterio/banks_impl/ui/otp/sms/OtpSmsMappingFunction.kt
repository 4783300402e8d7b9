package com.renterio.banks_impl.ui.otp.sms

import com.renterio.banks_impl.ui.otp.touch.OtpTouchUiEvent
import com.renterio.brain.data.remote.raw.SavingProfileRaw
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
import com.renterio.cash_isa_impl.ui.addmoney.AddMoneyStep
import com.renterio.cash_isa_impl.ui.maxwithdrawals.MaxWithdrawalsUiEvent
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerUiEvent
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.BriteRenCreationAction
import com.renterio.cash_isa_impl.ui.transfer_in.success.SuccessNavigationTarget
import com.renterio.utilities.Amount
import parsing.AmountParser
import java.time.LocalDate

/**
 * type is read on every call and never changes after construction. Any value outside 0 to 28,
 * including negative ones, reaches the last branch, which expects a SuccessNavigationTarget.
 */
class OtpSmsMappingFunction(val type: Int) : (Any?) -> Any {
    /**
     * The return type is Any because branches return Unit, domain models or a LocalDate, so each
     * caller must cast the result to what its chosen branch produces.
     */
    override fun invoke(p1: Any?): Any =
        when (type) {
            // Branches 0 to 2 only check that the argument is an SmsOtpAction and return Unit; no
            // field of the action is read.
            0 -> (p1 as SmsOtpAction).let { }

            1 -> (p1 as SmsOtpAction).let { }

            2 -> (p1 as SmsOtpAction).let { }

            // Branches 3 to 5 do the same for OtpTouchUiEvent; any other argument type throws
            // ClassCastException.
            3 -> (p1 as OtpTouchUiEvent).let { }

            4 -> (p1 as OtpTouchUiEvent).let { }

            5 -> (p1 as OtpTouchUiEvent).let { }

            // Branches 6 and 7 give identical results, both delegating to toSavingProfile on the
            // raw profile.
            6 -> (p1 as SavingProfileRaw).toSavingProfile()

            7 -> (p1 as SavingProfileRaw).toSavingProfile()

            // Builds transfer conditions from three parts of the response: product, limits and
            // user. Limits mix two sources: annual allowance, minimum deposit and minimum balance
            // come from data.limits, while maximum deposit, withdrawals remaining and remaining
            // allowance come from data.user. Note that minBalance fills
            // minimumCashInTransferLimit.
            8 ->
                (p1 as BriteRenConditionsResponseRaw).let { conditions ->
                    BriteRenTransferConditions(
                        product = conditions.data.product.run {
                            // Inside run, briteRenOutbound, title and icon resolve on
                            // data.product, while currentBalance is read from the user's balance,
                            // not the product.
                            BriteRenProductAccount(
                                briteRenAccountId = briteRenOutbound,
                                currentBalance =
                                    conditions.data.user.balance
                                        .toAmount(),
                                title = title,
                                icon = icon,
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
                        rates =
                            conditions.data.user.interestRates
                                .run {
                                    // fullRate becomes baseRate and droppedRate becomes totalRate,
                                    // and the bonus and penalty rates are fixed at 0.0 whatever
                                    // the response holds. The settlement date below must be an
                                    // ISO-8601 local date (year-month-day); any other form throws
                                    // DateTimeParseException, which this branch does not catch.
                                    BriteRenInterestRates(
                                        baseRate = fullRate,
                                        bonusRate = 0.0,
                                        penaltyRate = 0.0,
                                        totalRate = droppedRate,
                                    )
                                },
                        settlementEstimate = LocalDate.parse(conditions.data.estimateDate),
                    )
                }

            // Copies each account type's id and name into BriteRenAccountType in list order, so an
            // empty list gives empty accounts. The providers and the transfer declaration link
            // pass through unchanged.
            9 ->
                (p1 as BriteRenCreationOptionsComponentsRaw).let { raw ->
                    BriteRenCreationOptionsComponents(
                        accounts =
                            raw.data.briteRenAccountTypes.map { account ->
                                BriteRenAccountType(
                                    id = account.id,
                                    name = account.name,
                                )
                            },
                        providers = raw.data.briteRenProviders,
                        briteRenTransferLink = raw.data.transferInDeclarationLink,
                    )
                }

            // completionEstimate is parsed as an ISO local date and the amount goes through
            // toAmount; a malformed date throws out of invoke.
            10 ->
                (p1 as BriteRenWithdrawalConfirmationRaw).let { withdrawalConfirmationRaw ->
                    BriteRenWithdrawalConfirmation(
                        id = withdrawalConfirmationRaw.id,
                        completionEstimate = LocalDate.parse(withdrawalConfirmationRaw.completionEstimate),
                        withdrawalAmount = withdrawalConfirmationRaw.withdrawalAmount.toAmount(),
                    )
                }

            11 ->
                (p1 as BriteRenExplainerResponseRaw).data.let {
                    // maxWithdrawals passes through unconverted while every money value goes
                    // through toAmount; initialDeposit becomes startingAmount.
                    BriteRenExplainerData(
                        interestRates =
                            BriteRenInterestRates(
                                baseRate = AmountParser.parseRate(it.interestRates.baseInterestRate),
                                bonusRate = AmountParser.parseRate(it.interestRates.bonusInterestRate),
                                penaltyRate = AmountParser.parseRate(it.interestRates.penaltyInterestRate),
                                totalRate = AmountParser.parseRate(it.interestRates.variableAnnualInterestRate),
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

            // Draws on two parts of the response. detailsRaw holds product terms (title, limits,
            // rates and the yearly example), and userRaw holds the user's balances, allowance,
            // actions and dates. Some values are read more than once: minimumBalance feeds both
            // withdrawalInfo and interestBreakdown, and the detail title fills isaAccountNumber.
            12 ->
                (p1 as BriteRenUserDetailsRaw).let { raw ->
                    BriteRenUserDetails(
                        pocket =
                            PocketInfo(
                                isaAccountNumber = raw.dataRaw.detailsRaw.title,
                                currentBalance = raw.dataRaw.userRaw.balance.current.toAmount(),
                                availableToWithdraw =
                                    raw.dataRaw.userRaw.balance.future
                                        .toAmount(),
                                interestEarnedAmount =
                                    raw.dataRaw.userRaw.interestBreakdown
                                        .lifetimeInterestEarned
                                        .toAmount(),
                                currentInterestRate =
                                    try {
                                        // A non-numeric rate string falls back to 0.0 instead of
                                        // throwing. For example, "4.5" gives 4.5, while "abc"
                                        // gives 0.0.
                                        raw.dataRaw.userRaw.currentInterestRate.toDouble()
                                    } catch (e: NumberFormatException) {
                                        0.0
                                    },
                                canDeposit = raw.dataRaw.userRaw.actions.canDeposit,
                                canWithdraw = raw.dataRaw.userRaw.actions.canWithdraw,
                                withdrawalInfo =
                                    WithdrawalInfo(
                                        minimumBalance =
                                            raw.dataRaw.detailsRaw.limitsRaw.minimumBalance
                                                .toAmount(),
                                        penaltyInterestRate =
                                            raw.dataRaw.detailsRaw.interestRatesRaw
                                                .penaltyInterestRate
                                                .toDouble(),
                                        maxWithdrawals =
                                            raw.dataRaw.detailsRaw.limitsRaw.maxWithdrawalsAllowed,
                                    ),
                            ),
                        isaAllowance =
                            IsaAllowance(
                                taxYearLabel = raw.dataRaw.userRaw.isaAllowance.taxYear.label,
                                annualAllowance =
                                    raw.dataRaw.detailsRaw.limitsRaw.annualAllowance
                                        .toAmount(),
                                allowanceCapRemaining =
                                    raw.dataRaw.userRaw.isaAllowance.remaining
                                        .toAmount(),
                                taxYearEnd = LocalDate.parse(raw.dataRaw.userRaw.isaAllowance.taxYear.date),
                                stocksAndSharesIsaInvested =
                                    raw.dataRaw.userRaw.isaAllowance.invested.stocksAndSharesIsa
                                        .toAmount(),
                                availableBriteRenCap =
                                    raw.dataRaw.userRaw.isaAllowance.invested.briteRen
                                        .toAmount(),
                            ),
                        interestBreakdown =
                            InterestBreakdown(
                                minimumBalance =
                                    raw.dataRaw.detailsRaw.limitsRaw.minimumBalance
                                        .toAmount(),
                                baseInterestRate =
                                    try {
                                        // Each breakdown rate has its own try, so one malformed
                                        // rate becomes 0.0 without affecting the others.
                                        raw.dataRaw.detailsRaw.interestRatesRaw.baseInterestRate
                                            .toDouble()
                                    } catch (e: NumberFormatException) {
                                        0.0
                                    },
                                penaltyInterestRate =
                                    try {
                                        // Same fallback: a malformed penalty rate becomes 0.0 here
                                        // only.
                                        raw.dataRaw.detailsRaw.interestRatesRaw.penaltyInterestRate
                                            .toDouble()
                                    } catch (e: NumberFormatException) {
                                        0.0
                                    },
                                variableInterestRate =
                                    try {
                                        // Same fallback: a malformed variable rate becomes 0.0.
                                        raw.dataRaw.detailsRaw.interestRatesRaw.variableInterestRate
                                            .toDouble()
                                    } catch (e: NumberFormatException) {
                                        0.0
                                    },
                                annualInterestDetails =
                                    raw.dataRaw.detailsRaw.yearlyInterestCalculationRaw.run {
                                        YearlyInterestCalculation(
                                            baseInterestRate = baseInterestEarned.toAmount(),
                                            bonusInterestRate = bonusInterestEarned.toAmount(),
                                            startingAmount = initialDeposit.toAmount(),
                                            interestEarnedAmount = totalInterestEarned.toAmount(),
                                            bonusInterestRateValue =
                                                raw.dataRaw.detailsRaw.interestRatesRaw.bonusInterestRate
                                                    .toDouble(),
                                        )
                                    },
                                userStats =
                                    raw.dataRaw.userRaw.interestBreakdown.run {
                                        // bonusInterestEarned is nullable, and a null becomes
                                        // Amount.defaultAmount() instead of failing.
                                        // maxWithdrawals is filled from withdrawalsRemaining, and
                                        // recordDate follows the same ISO date rule as elsewhere.
                                        // lifetimeInterestEarned resolves on the interest
                                        // breakdown through run.
                                        UserStats(
                                            currentBalance = raw.dataRaw.userRaw.balance.current.toAmount(),
                                            baseInterestPaid =
                                                raw.dataRaw.userRaw.interestBreakdown
                                                    .baseInterestPaid
                                                    .toAmount(),
                                            bonusInterestPaid =
                                                raw.dataRaw.userRaw.interestBreakdown
                                                    .bonusInterestEarned
                                                    ?.toAmount()
                                                    ?: Amount.defaultAmount(),
                                            totalInterestEarned = lifetimeInterestEarned.toAmount(),
                                            recordDate =
                                                LocalDate.parse(
                                                    raw.dataRaw.userRaw.dates.date,
                                                ),
                                            maxWithdrawals = raw.dataRaw.userRaw.withdrawalsRemaining,
                                            interestRate =
                                                try {
                                                    // Same parse and 0.0 fallback as the pocket's
                                                    // currentInterestRate, so both report the same value
                                                    // for the same input.
                                                    raw.dataRaw.userRaw.currentInterestRate.toDouble()
                                                } catch (e: NumberFormatException) {
                                                    0.0
                                                },
                                        )
                                    },
                            ),
                    )
                }

            // The interest is parsed with AmountParser.parseRate, the same as in case 14, so
            // overview and product details produce the same BriteRenDetails shape.
            13 ->
                (p1 as BriteRenUserOverviewResponseRaw).data.let { raw ->
                    BriteRenUserBalanceDetails(
                        subscriptionId = raw.subscriptionId,
                        details =
                            raw.details.let { details ->
                                BriteRenDetails(
                                    icon = details.icon,
                                    title = details.title,
                                    subtitle = details.subtitle,
                                    interest = AmountParser.parseRate(details.interest),
                                )
                            },
                        balance =
                            raw.balance.run {
                                // The current and future balances each go through toAmount.
                                BriteRenUserBalance(
                                    current = current.toAmount(),
                                    future = future.toAmount(),
                                )
                            },
                    )
                }

            // This builds the same BriteRenDetails as the details block in case 13, but from the
            // product-details response.
            14 ->
                (p1 as BriteRenProductDetailsResponseRaw).data.run {
                    // Inside run, icon, title, subtitle and interest resolve on the response's
                    // data.
                    BriteRenDetails(
                        icon = icon,
                        title = title,
                        subtitle = subtitle,
                        interest = AmountParser.parseRate(interest),
                    )
                }

            // Unlike the other mapping branches, this one takes an already mapped
            // BriteRenTransferConditions, such as case 8 builds, and returns only its
            // settlementEstimate as a LocalDate.
            15 ->
                (p1 as BriteRenTransferConditions).run {
                    settlementEstimate
                }

            // Branches 16 to 28 and the final else only cast and return Unit, so the cast is their
            // only effect and a wrong argument type throws ClassCastException.
            16 -> (p1 as AddMoneyStep).let { }

            // Branches 17 to 23 all accept MaxWithdrawalsUiEvent and behave the same.
            17 -> (p1 as MaxWithdrawalsUiEvent).let { }

            18 -> (p1 as MaxWithdrawalsUiEvent).let { }

            19 -> (p1 as MaxWithdrawalsUiEvent).let { }

            20 -> (p1 as MaxWithdrawalsUiEvent).let { }

            21 -> (p1 as MaxWithdrawalsUiEvent).let { }

            22 -> (p1 as MaxWithdrawalsUiEvent).let { }

            23 -> (p1 as MaxWithdrawalsUiEvent).let { }

            // Branches 24 to 27 all accept ExplainerUiEvent and behave the same.
            24 -> (p1 as ExplainerUiEvent).let { }

            25 -> (p1 as ExplainerUiEvent).let { }

            26 -> (p1 as ExplainerUiEvent).let { }

            27 -> (p1 as ExplainerUiEvent).let { }

            // Branch 28 accepts BriteRenCreationAction. Every other selector value, including
            // negatives and values above 28, reaches else, which expects a
            // SuccessNavigationTarget.
            28 -> (p1 as BriteRenCreationAction).let { }

            else -> (p1 as SuccessNavigationTarget).let { }
        }
}
