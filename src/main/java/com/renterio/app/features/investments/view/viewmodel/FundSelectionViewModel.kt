/*
 * Base view model for picking funds. The screen observes two event streams: one for the selection
 * mode and one for the chosen funding accounts. The companion factory picks a concrete subclass
 * from the mode.
 */
package com.renterio.app.features.investments.view.viewmodel

import androidx.lifecycle.ViewModel
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestmentsFundsMode
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent

open class FundSelectionViewModel: ViewModel(), KoinComponent {

    companion object {
        fun createViewModelFromMode(actionMode: InvestmentsFundsMode): FundSelectionViewModel {
            // FROM_FUND and TO_FUND give the investment variant. FROM_ACCOUNT and every other mode
            // give the savings variant.
            return when (actionMode) {
                InvestmentsFundsMode.FROM_FUND -> InvestmentFundSelectionViewModel()
                InvestmentsFundsMode.TO_FUND -> InvestmentFundSelectionViewModel()
                InvestmentsFundsMode.FROM_ACCOUNT -> SavingsFundSelectionViewModel()
                else -> SavingsFundSelectionViewModel()

            }
        }
    }

    val fundSelectionUILiveData: SingleLiveEvent<InvestmentsFundsMode> =
        SingleLiveEvent()

    val selectedFundsLiveData: SingleLiveEvent<List<FundingAccount>> =
        SingleLiveEvent()

    open fun initializeViewModel(fundingAccount: FundingAccount?) {
        // Override in subclasses
    }
}
