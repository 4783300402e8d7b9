/*
 * Loads an investment portfolio and an onboarding status through two injected use cases, and turns
 * each result into posts on three observable streams: the portfolio, a URL and a status.
 * Successful loads, and server errors from the portfolio load, save an "investments_onboarded"
 * flag in shared preferences. A non-empty portfolio or a COMPLETED status saves true, and the
 * other outcomes that save anything save false. getOnboardedURL reads that flag later to choose
 * between the portfolio page and the introduction page, so the URL depends on whichever load saved
 * last. Analytics events are sent on the UNKNOWN path and when a URL is built.
 */
package com.renterio.app.features.investments.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.InvestmentEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.app.features.investments.models.InvestmentsOnboarding
import com.renterio.app.features.investments.models.InvestmentsOnboardingStatus
import com.renterio.app.features.investments.usecase.GetInvestmentPortfolioUseCase
import com.renterio.app.features.investments.usecase.InvestmentOnboardingStatusUseCase
import com.renterio.app.features.investments.view.model.InvestmentStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InvestmentViewModel : ViewModel(), KoinComponent {

  private val getInvestmentPortfolioUseCase: GetInvestmentPortfolioUseCase by inject()
  private val investmentOnboardingStatusUseCase: InvestmentOnboardingStatusUseCase by inject()
  private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
  private val analyticsUseCase: AnalyticsUseCase by inject()

  /**
   * Posted only when the loaded portfolio has at least one account.
   */
  val investmentPortfolioLiveData = MutableLiveData<InvestmentPortfolio>()
  val investmentURLLiveData = SingleLiveEvent<String>()
  val investmentStatusLiveData = SingleLiveEvent<InvestmentStatus>()

  /**
   * token and isProductional are read once, when the ViewModel is built. isOnboarded is read on
   * each use, so getOnboardedURL sees values saved through setInvestmentsOnboarded.
   */
  private val isOnboarded get() = sharedPrefsUseCase.getBoolean("investments_onboarded")
  private val token = sharedPrefsUseCase.getString("token")
  private val isProductional = sharedPrefsUseCase.getBoolean("productional_environment_enabled")

  fun getInvestment() {
    // The use case reports back through an either callback: the failure side goes to handleFailure
    // and the success side to postInvestmentResult.
    getInvestmentPortfolioUseCase.invoke(viewModelScope) { either ->
      either.either(::handleFailure, ::postInvestmentResult)
    }
  }

  fun getInvestmentOnboardingStatus() {
    investmentOnboardingStatusUseCase.invoke(
      InvestmentOnboardingStatusUseCase.Params(
        createParameterMap("fund")
      ), viewModelScope
    ) { either ->

      either.either(
        ::handleInvestmentOnboardingFailure,
        ::postInvestmentOnboardingStatus
      )
    }
  }

  /**
   * Builds a one-entry map: "fund" gives {flavor=fund}.
   */
  private fun createParameterMap(param: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map["flavor"] = param
    return map
  }

  fun getOnboardedURL() {
    // The second branch covers every false case, so exactly one of the two actions runs.
    // isOnboarded reads shared preferences again for each check.
    when {
      isOnboarded -> onboardingCompletedActions()
      !isOnboarded -> {
        onboardingNotCompletedActions()
      }
    }
  }

  @VisibleForTesting
  internal fun postInvestmentOnboardingStatus(investmentsOnboarding: InvestmentsOnboarding) =
    when (investmentsOnboarding.status) {
      InvestmentsOnboardingStatus.UNKNOWN -> notOnBoardedActions()
      InvestmentsOnboardingStatus.COMPLETED -> onBoardingCompletedActions()
      InvestmentsOnboardingStatus.PENDING -> onBoardingPendingActions()
      InvestmentsOnboardingStatus.NEED_CONFIRM -> onBoardingNeedsDataActions()
      InvestmentsOnboardingStatus.NEEDS_DATA -> onBoardingNeedsDataActions()
    }

  @VisibleForTesting
  internal fun postInvestmentResult(investmentPortfolio: InvestmentPortfolio) {

    // isNullOrEmpty treats a null account list like an empty one. Both post UNKNOWN instead of the
    // portfolio, so the portfolio stream only ever carries portfolios with accounts.
    when (investmentPortfolio.accounts.isNullOrEmpty()) {
      true -> {
        setInvestmentStatusUnknown()
      }
      else -> {
        setInvestmentsOnboarded(true)
        investmentPortfolioLiveData.postValue(investmentPortfolio)
      }
    }
  }

  private fun trackIntroOnboardingEvent() {
    analyticsUseCase.sendAnalyticsEvent(InvestmentEvents.INTRO_ONBOARDING)
  }

  private fun trackIntroInvestmentsScreenEvent() {
    analyticsUseCase.sendAnalyticsEvent(InvestmentEvents.INTRO_INVESTMENTS_SCREEN)
  }

  private fun trackIntroProfileCreatedEvent() {
    analyticsUseCase.sendAnalyticsEvent(InvestmentEvents.INVESTMENT_PROFILE_CREATED)
  }

  private fun onBoardingCompletedActions() {
    setInvestmentsOnboarded(true)
    investmentStatusLiveData.postValue(InvestmentStatus.COMPLETED)
  }

  private fun onBoardingPendingActions() {
    setInvestmentsOnboarded(false)
    investmentStatusLiveData.postValue(InvestmentStatus.PENDING)
  }

  private fun onBoardingNeedsDataActions() {
    setInvestmentsOnboarded(false)
    investmentStatusLiveData.postValue(InvestmentStatus.NEEDS_CONFIRMATION_DATA)
  }

  private fun notOnBoardedActions() {
    setInvestmentsOnboarded(false)
    investmentStatusLiveData.postValue(InvestmentStatus.NOT_ONBOARDED)
  }

  private fun onboardingCompletedActions() {
    // Unlike onBoardingCompletedActions, this path does not write the flag. It posts a portfolio
    // URL and also a COMPLETED status.
    trackIntroProfileCreatedEvent()
    investmentURLLiveData.postValue(constructInvestmentsURL())
    investmentStatusLiveData.postValue(InvestmentStatus.COMPLETED)
  }

  private fun onboardingNotCompletedActions() {
    // Posts only the introduction URL; the status stream is left unchanged.
    trackIntroInvestmentsScreenEvent()
    investmentURLLiveData.postValue(constructNoInvestmentsURL())
  }

  private fun constructNoInvestmentsURL(): String {
    // isProductional picks the host, and the token is appended as the api_token query value. Both
    // hosts send the same webview value.
    return if (isProductional) "https://app.example/investment/introduction?api_token=" + token + "&webview=app-ios"
    else "https://app-staging.example/investment/introduction?api_token=" + token + "&webview=app-ios"
  }

  private fun constructInvestmentsURL(): String {
    return if (isProductional) "https://app.example/portfolio?api_token=" + token + "&webview=app-ios"
    else "https://app-staging.example/portfolio?api_token=" + token + "&webview=app-ios"
  }

  @VisibleForTesting
  internal fun handleFailure(failure: Failure) {
    // Only ServerError changes anything. Any other failure leaves the flag and every stream as
    // they were.
    if (failure is Failure.ServerError) {
      setInvestmentStatusUnknown()
    }
  }

  private fun setInvestmentStatusUnknown() {
    setInvestmentsOnboarded(false)
    trackIntroOnboardingEvent()
    investmentStatusLiveData.postValue(InvestmentStatus.UNKNOWN)
  }

  @VisibleForTesting
  internal fun handleInvestmentOnboardingFailure(failure: Failure) {
    // Posts NOT_ONBOARDED without saving the flag, so whatever value was stored earlier stays in
    // place for getOnboardedURL.
    investmentStatusLiveData.postValue(InvestmentStatus.NOT_ONBOARDED)

  }

  private fun setInvestmentsOnboarded(onboarded: Boolean) {
    // Written under the same key that isOnboarded reads.
    sharedPrefsUseCase.save("investments_onboarded", onboarded)
  }
}
