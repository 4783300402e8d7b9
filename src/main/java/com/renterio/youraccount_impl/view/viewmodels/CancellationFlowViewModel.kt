/*
 * Builds the list of cancellation-flow pages from a chain of data loads and publishes it through
 * pages. initialize subscribes to user details. For each emission it subscribes to the account
 * list, and when accounts exist it also subscribes to the investment portfolio, all launched in
 * viewModelScope. The lazy totals and pocket splits read the accounts and investmentPortfolio
 * fields those loads store, so the fields must be set before the totals are first read. A failed
 * portfolio or account load falls back to the shorter page set, while a failed user-details load
 * sends NavigationEvent.Back on resultEvents.
 */
package com.renterio.youraccount_impl.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.usecases.AccountsUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.rest.interactor.invoke
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.DateFormat
import com.renterio.youraccount_impl.view.model.CancellationFlowPage
import com.renterio.youraccount_impl.view.model.InvestmentsAndReturn
import com.renterio.youraccount_impl.view.model.SavingsAndPockets
import com.renterio.youraccount_impl.view.model.getFlowPagesForLongTermUsers
import com.renterio.youraccount_impl.view.model.getFlowPagesForNonLongTermUsers
import investments.CancellationRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.UnicastLiveData

internal class CancellationFlowViewModel(
    private val getUserUseCase: UserRepositoryHolder,
    private val accountsUseCase: AccountsUseCase,
    private val getInvestmentPortfolioUseCase: CancellationRepository,
    private val getFeaturesUseCase: GetFeaturesUseCase,
) : ViewModel() {

    val resultEvents = UnicastLiveData<NavigationEvent>()
    val uiEvents = UnicastLiveData<StoryEvent>()
    val progressEvents = UnicastLiveData<Boolean>()

    /**
     * Holds the latest page list and is written only by showPages.
     */
    val pages = MutableLiveData<List<CancellationFlowPage>>()

    /**
     * Set from each accounts emission in initialize, and read by savingsTotal and
     * longTermFlagEnabled.
     */
    var accounts: List<Account>? = null
        get() = field
        private set(value) {
            field = value
        }

    var investmentPortfolio: InvestmentPortfolio? = null
        get() = field
        private set(value) {
            field = value
        }

    /**
     * Being lazy, the sum is taken from the accounts list present on first read and kept after
     * that; e.g. balances 10.0 and 5.5 give Amount(15.5), and a null list gives Amount(0.0).
     */
    val savingsTotal = lazy {
        Amount(accounts?.sumOf { it.availableBalance.amount } ?: 0.0)
    }

    /**
     * First read right after the first accounts emission is stored, and true only when that list
     * is non-empty; it picks the long or the short page set.
     */
    val longTermFlagEnabled = lazy {
        !accounts.isNullOrEmpty()
    }

    /**
     * Pockets carrying an investmentStub count as investments and pocketList takes the rest, so
     * the two split the pockets without overlap; both are null when the portfolio or its pockets
     * are null, which initialize turns into a count of 0.
     */
    private val investmentList = lazy {
        investmentPortfolio?.pockets?.filter { it.investmentStub != null }
    }

    private val pocketList = lazy {
        investmentPortfolio?.pockets?.filter { it.investmentStub == null }
    }

    /**
     * Sums each investment's headline value, counting a missing headline as 0.0; e.g. headlines
     * 100.0 and null give Amount(100.0).
     */
    val investmentTotal = lazy {
        Amount(investmentList.value?.sumOf { it.headline?.value ?: 0.0 } ?: 0.0)
    }

    private fun showPages(pages: List<CancellationFlowPage>) {
        // The page list is published only from the callback handed to getFeaturesUseCase together
        // with viewModelScope.
        getFeaturesUseCase.invoke(viewModelScope) {
            this@CancellationFlowViewModel.pages.value = pages
        }
    }

    fun initialize() {
        getUserUseCase.repository.getUserDetails(false)
            .onEach { userDetails ->
                accountsUseCase.invoke()
                    .onEach { accountList ->
                        accounts = accountList

                        if (longTermFlagEnabled.value) {
                            getInvestmentPortfolioUseCase.repository.getInvestmentPortfolio()
                                .onEach { portfolio ->
                                    investmentPortfolio = portfolio
                                    // The portfolio is stored before the lazy counts and totals
                                    // are read, so they see it; earnings fall back to an empty
                                    // Amount() when stats are missing.
                                    showPages(
                                        getFlowPagesForLongTermUsers(
                                            formatDate(userDetails.createdAt),
                                            SavingsAndPockets(
                                                savingsTotal.value,
                                                pocketList.value?.count()
                                                    ?: 0,
                                                investmentList.value?.count()
                                                    ?: 0
                                            ),
                                            InvestmentsAndReturn(
                                                investmentTotal.value,
                                                investmentPortfolio?.stats?.earnings?.amount
                                                    ?: Amount()
                                            ),
                                        )
                                    )
                                }
                                // Without a portfolio the shorter flow is shown
                                .catch {
                                    showPages(
                                        getFlowPagesForNonLongTermUsers(
                                            formatDate(userDetails.createdAt)
                                        )
                                    )
                                }
                                .launchIn(viewModelScope)
                        } else {
                            showPages(
                                getFlowPagesForNonLongTermUsers(
                                    formatDate(userDetails.createdAt)
                                )
                            )
                        }
                    }
                    .catch {
                        // An accounts failure still shows the short flow, because the user details
                        // and their creation date are already at hand.
                        showPages(
                            getFlowPagesForNonLongTermUsers(
                                formatDate(userDetails.createdAt)
                            )
                        )
                    }
                    .launchIn(viewModelScope)
            }
            .catch {
                // Without user details there is no creation date to show, so the flow backs out
                // instead of showing pages.
                resultEvents.send(NavigationEvent.Back)
            }
            .launchIn(viewModelScope)
    }

    companion object {
        fun formatDate(created_at: String): String {
            val fromFormat = DateFormat.ISO8601_WITH_TIME.getSimpleDateFormat()
            val toFormat = DateFormat.ISO8601_FULL_MONTH_YEAR_TEXT.getSimpleDateFormat()
            // Parses the ISO timestamp and reformats it as month-year text, and a null parse
            // result yields an empty string rather than null.
            return fromFormat.parse(created_at)?.let { toFormat.format(it) }
                .orEmpty()
        }
    }
}
