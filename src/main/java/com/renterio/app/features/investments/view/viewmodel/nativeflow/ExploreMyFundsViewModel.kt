/*
 * Loads the investment products, keeps only those marked available, turns them into view items and
 * publishes them sorted by the current option. The back, sort and product-selection handlers each
 * post a navigation action for the screen to observe. Choosing a sort option re-sorts the list
 * that is already loaded rather than fetching it again. The list stays empty until initialize is
 * called. The load and the re-sort share currentSorting, so a load that ends after an option was
 * picked is still sorted by that option.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.usecase.GetInvestmentProductsUseCase
import com.renterio.app.features.investments.view.model.ExploreMyFundsView
import com.renterio.app.features.investments.view.model.SortFundsOptionView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExploreMyFundsViewModel : ViewModel(), KoinComponent {

    private val getInvestmentProductsUseCase : GetInvestmentProductsUseCase by inject()

    /**
     * Starts as POPULARITY. It is read when a load finishes, so the last option picked before the
     * data arrives still applies.
     */
    private var currentSorting = SortFundsOptionView.POPULARITY

    val exploreMyFundsNavigationAction = SingleLiveEvent<ExploreMyFundsView.NavigationAction>()

    /**
     * Seeded with an empty list, so observers get a non-null value and a re-sort before any load
     * yields an empty list.
     */
    val investmentProductListLiveData = MutableLiveData<List<ExploreMyFundsView.InvestmentProductView>>(emptyList())

    fun initialize() {
        getInvestmentProducts()
    }

    private fun getInvestmentProducts() {
        // The use case runs in viewModelScope and returns its outcome through the callback. Only
        // the success branch changes the list; any other result leaves the current value as it is.
        getInvestmentProductsUseCase.invoke(viewModelScope) { result ->
            result.onSuccess { investmentProductList ->
                investmentProductListLiveData.value = sortByOption(
                    investmentProductList
                        .filter { it.available }
                        .map {
                            ExploreMyFundsView.InvestmentProductView.createInvestmentProductView(it)
                        }, currentSorting)
            }
        }
    }

    fun onBackPressed() {
        exploreMyFundsNavigationAction.postValue(
            ExploreMyFundsView.NavigationAction.GoBack)
    }

    fun onSortByPressed() {
        exploreMyFundsNavigationAction.postValue(
            ExploreMyFundsView.NavigationAction.OpenSortFundsBottomSheet)
    }

    fun onInvestmentProductSelected(id: String) {
        exploreMyFundsNavigationAction.postValue(
            ExploreMyFundsView.NavigationAction.NavigateToInvestmentProductDetails(id))
    }

    fun onSortingOptionSelected(option: SortFundsOptionView) {
        currentSorting = option

        // The value has a nullable type, so a null falls back to an empty list before sorting.
        investmentProductListLiveData.value.let {
            investmentProductListLiveData.value = sortByOption(it ?: emptyList(), currentSorting)
        }
    }

    /**
     * Returns a new sorted list and leaves the input unchanged. The Kotlin sorts are stable, so
     * items with equal keys keep their current order.
     */
    private fun sortByOption(
        investmentProductsList : List<ExploreMyFundsView.InvestmentProductView>,
        selectedSortingOption : SortFundsOptionView
    ) : List<ExploreMyFundsView.InvestmentProductView> {
        return when(selectedSortingOption) {
            SortFundsOptionView.POPULARITY -> {
                // Highest first: popularities 5, 9, 2 come out as 9, 5, 2.
                investmentProductsList.sortedByDescending { investmentProduct -> investmentProduct.popularity }
            }
            SortFundsOptionView.RISK -> {
                // Ascending, so the lowest riskAmount comes first: 3, 1, 2 become 1, 2, 3.
                investmentProductsList.sortedBy { investmentProduct -> investmentProduct.riskAmount }
            }
            SortFundsOptionView.SIZE -> {
                investmentProductsList.sortedByDescending { investmentProduct -> investmentProduct.size }
            }
            SortFundsOptionView.ALPHABETICAL -> {
                // Uses String's natural ordering, which is case-sensitive, so "Zeta" sorts before
                // "alpha".
                investmentProductsList.sortedBy { investmentProduct -> investmentProduct.displayName }
            }
        }
    }
}
