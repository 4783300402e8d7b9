/*
 * Drives the cashback screen. On creation it sends a screen-view analytics event, requests the
 * accounts, requests the feature list and then the cashback categories, and checks a stored intro
 * flag. Account and category results are posted into LiveData, and screen changes go through the
 * navigation event. The categories request starts only after the feature list arrives, so the
 * cashback flag is known when carousel items are built. The category and carousel lists are kept
 * in fields so later clicks can be looked up by name or merchant id.
 */
package com.renterio.app.features.cashback.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.CashbackEvents
import com.renterio.analytics.events.CashbackSourceType
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.cashback.model.CashbackCarousel
import com.renterio.app.features.cashback.model.CashbackCategory
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.cashback.usecase.GetCashbackCategoriesUseCase
import com.renterio.app.features.cashback.view.model.CashbackCarouselView
import com.renterio.app.features.cashback.view.model.CashbackNavigation
import com.renterio.app.features.cashback.view.model.CashbackView
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashbackViewModel : ViewModel(), KoinComponent {
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getAccountsUseCase: GetAccountsUseCase by inject()
    private val getCashbackCategoriesUseCase: GetCashbackCategoriesUseCase by inject()

    val cashbackPocketLiveData = MutableLiveData<Pocket?>()
    val cashbackCategoriesLiveData = MutableLiveData<List<String>>()
    val cashbackCarouselViewListLiveData = MutableLiveData<List<CashbackCarouselView>>()
    val cashbackViewLiveData = MutableLiveData<CashbackView>()

    val navigation = SingleLiveEvent<CashbackNavigation>()

    /**
     * Assigned only in the success callback of the categories request; the click handlers read
     * these fields to look items up.
     */
    private lateinit var cashbackCategories: List<CashbackCategory>
    private lateinit var cashbackCarouselList: List<CashbackCarousel>

    /**
     * Set from the feature list and stays false if that request fails; every offer-details
     * navigation carries it.
     */
    private var isCashbackEnabled: Boolean = false

    init {
        trackSeenCashbackOfferListScreen()

        getAccounts()
        getCashbackEnabledAndCategories()
        checkIfSeenCashbackIntro()
    }

    private fun checkIfSeenCashbackIntro() {
        if (!sharedPrefsUseCase.getBoolean("cashback_intro")) {
            navigation.postValue(CashbackNavigation.CashbackIntro)
        }
    }

    private fun trackSeenCashbackOfferListScreen() {
        analyticsUseCase.sendAnalyticsEvent(CashbackEvents.REWARDS_CASHBACK_OFFERS_LIST_SCREEN)
    }

    fun getAccounts() {
        getAccountsUseCase(viewModelScope) { result ->
            result.onSuccess(::handleAccountResult)
        }
    }

    private fun handleAccountResult(result: List<Account>) {
        // Only the first account flagged as cashback is used, and a null flag counts as not
        // cashback. When no account matches, null is posted, so the pocket is cleared.
        val cashbackAccount = result.firstOrNull { it.isCashBack == true }
        when (cashbackAccount) {
            null -> cashbackPocketLiveData.postValue(null)
            else -> cashbackPocketLiveData.postValue(Pocket.fromAccount(cashbackAccount))
        }
    }

    private fun getCashbackEnabledAndCategories() {
        getFeaturesUseCase(viewModelScope) { result ->
            result.onSuccess { featureList ->
                isCashbackEnabled = featureList.contains(Feature.CASHBACK_REWARDS)
                // Categories are requested only here, so a failed feature request leaves the
                // category and carousel data unloaded.
                getCashbackCategories(isCashbackEnabled)
            }
        }
    }

    private fun getCashbackCategories(isCashbackEnabled: Boolean) {
        getCashbackCategoriesUseCase(viewModelScope) { result ->
            result
                .onSuccess { cashbackCarouselItemApiModel ->
                    cashbackCategories = cashbackCarouselItemApiModel.categories
                    // A missing carousel becomes an empty list, so a carousel click then finds no
                    // match.
                    cashbackCarouselList = cashbackCarouselItemApiModel.carousel ?: emptyList()

                    // Items are ordered by ascending sortIndex, so 3, 1, 2 becomes 1, 2, 3. Each
                    // item is built with the cashback flag passed in.
                    cashbackCarouselViewListLiveData.postValue(cashbackCarouselList.sortedBy { it.sortIndex }.map { CashbackCarouselView.fromCashbackCarousel(it, isCashbackEnabled) })

                    cashbackCategoriesLiveData.value =
                        cashbackCarouselItemApiModel.categories.sortedBy { it.sortIndex }.map { it.name }

                    // The first category is taken in response order, not in the sorted order used
                    // for the names. With sortIndex 2 then 1, the names list starts with the
                    // second category while the view shows the first.
                    val firstCategory = cashbackCategories.firstOrNull()
                    if (firstCategory != null) cashbackViewLiveData.postValue(getCashbackView(firstCategory))
                }
            result
                .onFailure { }
        }
    }

    fun onCashbackCarouselClicked(carouselView: CashbackCarouselView) {
        // Matches by merchantId and the first match wins. Nothing is navigated when no item
        // matches or toOffer returns null.
        cashbackCarouselList.firstOrNull { carousel ->
            carousel.merchantId == carouselView.merchantId
        }?.let { carouselItem ->
            carouselItem.toOffer()?.let {
                navigation.postValue(CashbackNavigation.OfferDetails(it, isCashbackEnabled, CashbackSourceType.CAROUSEL))
            }
        }
    }

    fun onCashbackOfferSelected(offer: Offer) {
        navigation.postValue(
            CashbackNavigation.OfferDetails(
                offer,
                isCashbackEnabled,
                CashbackSourceType.LIST
            )
        )
    }

    fun onCategorySelected(category: String) {
        // Matches on the display name; an unknown name leaves the current view unchanged.
        cashbackCategories.firstOrNull { cashbackCategory -> cashbackCategory.name == category }
            ?.let { cashbackCategory ->
                cashbackViewLiveData.postValue(getCashbackView(cashbackCategory))
            }
    }

    private fun getCashbackView(firstCashbackCategory: CashbackCategory): CashbackView {
        // Offers are sorted by ascending sortIndex. A null offer list gives an empty view for that
        // category instead of keeping the previous offers.
        val sortedOffers = firstCashbackCategory.offers?.sortedBy { it.sortIndex } ?: emptyList()

        val cashbackView = CashbackView(
            selectedCategory = firstCashbackCategory.name,
            offers = sortedOffers
        )

        return cashbackView
    }


}
