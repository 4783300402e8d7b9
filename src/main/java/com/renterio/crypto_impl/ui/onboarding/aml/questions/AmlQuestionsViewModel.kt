package com.renterio.crypto_impl.ui.onboarding.aml.questions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto.domain.models.AmlAnswer
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.onboarding.aml.models.AmlQuestionEntry
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import properties.PageProperties
import tracking.AnalyticsUseCase

internal class AmlQuestionsViewModel(
  private val onboardingId: String,
  private val step: CryptoAmlQuestionsStep,
  private val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {
  val state: MutableStateFlow<State> = MutableStateFlow(State())

  /**
   * No replay or buffer, so an event emitted while nothing collects is dropped.
   */
  val navigationEvents: MutableSharedFlow<AmlQuestionsEvent> = MutableSharedFlow()

  /**
   * The when has no else, so a new AmlQuestionEntry will not compile until it is mapped to a page.
   */
  private fun pageFor(question: AmlQuestionEntry): CryptoAnalytics.Page {
    return when (question) {
      AmlQuestionEntry.FUNDS_ORIGIN -> CryptoAnalytics.Page.ONBOARDING_AML_FUNDS_ORIGIN
      AmlQuestionEntry.EMPLOYMENT_STATUS -> CryptoAnalytics.Page.ONBOARDING_AML_EMPLOYMENT_STATUS
      AmlQuestionEntry.NET_INCOME -> CryptoAnalytics.Page.ONBOARDING_AML_NET_INCOME
      AmlQuestionEntry.NET_WORTH -> CryptoAnalytics.Page.ONBOARDING_AML_NET_WORTH
      AmlQuestionEntry.INVESTMENT_APPETITE -> CryptoAnalytics.Page.ONBOARDING_AML_INVESTMENT_APPETITE
    }
  }

  /**
   * Returns null both for an unanswered question and for one with no list item.
   */
  fun getAnswer(question: AmlQuestionEntry): AmlAnswer? =
    state.value.questions.find { questionListItem ->
      questionListItem.question == question
    }?.selection

  /**
   * On a question with no previousQuestion, back leaves the flow instead of stepping back.
   */
  fun goBack() {
    state.value.current.previousQuestion?.let { showQuestion(it) }
      ?: navigationEvents.emitInScope(viewModelScope, AmlQuestionsEvent.Navigation.Back)
  }

  /**
   * Tracks the page view before updating state. Only counter and current change, so stored
   * selections survive navigation.
   */
  fun showQuestion(current: AmlQuestionEntry) {
    val current_page =  pageFor(current)
    analyticsUseCase.trackProperties(
      CryptoAnalytics.Event.CRYPTO_SCREEN,
      PageProperties.forPage(current_page),
      ALL_EXCEPT_MIXPANEL_AND_FIREBASE
    )
    state.update { previousState ->
      previousState.copy(
        counter = previousState.counter.copy(current = current.pageNumber),
        current = current
      )
    }
  }
}
