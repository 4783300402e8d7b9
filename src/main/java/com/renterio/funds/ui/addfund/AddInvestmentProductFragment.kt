/*
 * Runs the add-investment screen. When its view is created, it styles the status bar, reports the
 * screen view and looks up the user's accounts. The first ISA or GIA account found is paired with
 * the product id from the navigation arguments to request the invested product, and the result
 * goes to the view model. A failed account lookup and a list with no matching account both end in
 * onAccountsUnavailable.
 */
package com.renterio.funds.ui.addfund

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.resources.ColorResources
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.funds.domain.usecases.GetInvestedProductUseCase
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseFragment
import com.renterio.dorvavio.common.domain.models.Account
import compat.Badges
import kotlinx.coroutines.launch
import app.resources3.LayoutIds
import app.ui.attrs.NavIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.viewmodel2.AuthorizationViewModel

class AddInvestmentProductFragment :
    BaseFragment(layout = LayoutIds.fragment_add_investment_product) {
    private val navArgs by navArgs<ContinueClickListener>()

    /**
     * Koin passes the product id from the navigation arguments to the view model when it creates
     * it.
     */
    private val viewModel: AddInvestmentProductViewModel by viewModel {
        parametersOf(navArgs.productId)
    }

    private val accountViewModel by navGraphViewModels<AuthorizationViewModel>(
        NavIds.nav_graph_main,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A back press sends the whole task to the background instead of leaving this screen.
        addBackPressedCallback {
            activity?.moveTaskToBack(true)
        }

        activity?.applyStatusBarColor(
            color = Badges.Colors.getColor(view.context, ColorResources.brand_dark),
        )

        // The observer is tied to the view lifecycle, so delivery stops when the view is destroyed
        // and starts again when it is re-created.
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer(::consume),
        )

        // This is sent on each view creation, so a re-created view reports the screen again.
        viewModel.analytics.trackEvent(
            AddInvestmentProductAnalytics.Events.FUND_SUBSCRIPTION_SCREEN,
            listOf(AddInvestmentProductAnalytics.Pages.JUST_A_MOMENT),
        )
        // viewModelScope runs on the main thread, which the setValue call below needs.
        viewModel.viewModelScope.launch {
            val accounts = viewModel.accountsRepository.getAccounts()
            accounts.onRight { list ->
                // The product is added to the first ISA or GIA account.
                val account = list.firstOrNull {
                    it.accountType == Account.AccountType.ISA ||
                        it.accountType == Account.AccountType.GIA
                }
                if (account == null) {
                    viewModel.onAccountsUnavailable()
                } else {
                    val productId = viewModel.productId
                    // An empty product id skips the request, and the screen takes no further
                    // action.
                    if (productId.isNotEmpty()) {
                        viewModel.events.setValue(
                            AddInvestmentProductEvent.SetOnboarding(onboarding = false),
                        )
                        viewModel.getInvestedProduct(
                            GetInvestedProductUseCase.Params(productId, account.id),
                            viewModel.viewModelScope,
                        ) { result ->
                            viewModel.handleInvestedProduct(result)
                        }
                    }
                }
            }
            accounts.onLeft {
                viewModel.onAccountsUnavailable()
            }
        }
    }

    /**
     * Every event type is matched, and none of them changes the view.
     */
    private fun consume(event: AddInvestmentProductEvent) {
        when (event) {
            AddInvestmentProductEvent.Idle -> {
                Unit
            }

            AddInvestmentProductEvent.Completed2 -> Unit
            is AddInvestmentProductEvent.SetOnboarding -> Unit
        }
    }
}
