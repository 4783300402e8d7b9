package com.renterio.transfer_impl.domain.usecase

import app.resources.DrawableRes
import app.transfer.DepositMethodRepository
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.AccountType
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.FundingSourceStatus
import com.renterio.transfer_impl.ui.setup.models.Image
import com.renterio.transfer_impl.ui.setup.models.Type
import app.core2.CurrencyConfig
import fundingsource.FundingSourceRepository
import java.util.Currency
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEmpty
import statements.AccountRepository

/**
 * Every account that money can move between in the transfer flow, as shown in its pickers: the
 * mobile wallet, the funding source, the user's pockets, the money market fund, the cash ISA and
 * the manual bank transfer (PopulateCounterpartiesBlock gives the order). The list is rebuilt
 * whenever the pockets or the funding source change; an error gives an empty list.
 */
internal class GetCounterpartiesUseCase(
    private val accountRepository: AccountRepository,
    private val getSourcesUseCase: FundingSourceRepository,
    private val getInvestmentProductsUseCase: GetInvestmentProductsUseCase,
    private val depositMethodRepository: DepositMethodRepository,
    private val getGooglePayStatusUseCase: GetGooglePayStatusUseCase,
) {

    /** The last list built. */
    var displayAccounts: List<DisplayAccount.Populated> = emptyList()

    operator fun invoke(): Flow<List<DisplayAccount.Populated>> =
        combine(
            InvokeMapFlow(accountRepository.observeAccounts()),
            getSourcesUseCase.observeFundingSource(),
        ) { accounts, fundingSourceResult ->
            PopulateAccountsTransform(this).invoke(fundingSourceResult, accounts)
        }
            .onEmpty { NoCounterpartiesHandler().invoke(this) }
            .catch { CounterpartiesErrorHandler().invoke(this, it) }

    suspend fun populateCounterparties(
        accounts: List<Account>,
        fundingSourceResult: Either<Failure, FundingSource>,
    ): List<DisplayAccount.Populated> = coroutineScope {
        val list = mutableListOf<DisplayAccount.Populated>()
        PopulateCounterpartiesBlock(this@GetCounterpartiesUseCase, list, accounts, fundingSourceResult).invoke(this)
        list
    }

    suspend fun getGooglePay(accounts: List<Account>): DisplayAccount.Populated? =
        when (val status = getGooglePayStatusUseCase()) {
            GooglePayAvailability.Unavailable -> null
            is GooglePayAvailability.Available -> DisplayAccount.Populated(
                Type.MobileWallet(status.allowedPaymentMethods, status.limits),
                true,
                "",
                Image.Vector(DrawableRes.ic_card_wallet, true),
                null,
                getPrimaryCurrency(accounts),
            )
        }

    /**
     * The linked bank account that deposits come from: not usable until verified, then until it
     * has a direct debit mandate (unless it pays in instantly), else operational with the deposit
     * method the user has (instant deposit before direct debit).
     */
    suspend fun getFundingSource(fundingSourceResult: Either<Failure, FundingSource>): DisplayAccount.Populated? {
        val fundingSource = fundingSourceResult.getRightOrNull() ?: return null
        val method = depositMethodRepository.getSelectedMethod()
        val status = when {
            fundingSource.verification.required && !fundingSource.verification.verified -> FundingSourceStatus.NotVerified
            method == null -> FundingSourceStatus.NoDDMandate
            else -> FundingSourceStatus.Operational(method)
        }
        return DisplayAccount.Populated(
            Type.FundingSource(fundingSource.id, status),
            true,
            fundingSource.displayName,
            Image.Url(fundingSource.logo),
            fundingSource.availableBalance,
            fundingSource.currency,
        )
    }

    suspend fun getMMF(): DisplayAccount.Populated? = getInvestmentProductsUseCase.getMoneyMarketFund()

    suspend fun getBriteRen(): DisplayAccount.Populated? = getInvestmentProductsUseCase.getBriteRen()

    /** The currency of the primary pocket, or the app's currency when there is none. */
    fun getPrimaryCurrency(accounts: List<Account>): Currency =
        accounts.firstOrNull { it.type == AccountType.PRIMARY }?.availableBalance?.expandedCurrency
            ?: Currency.getInstance(CurrencyConfig.currency.id)
}
