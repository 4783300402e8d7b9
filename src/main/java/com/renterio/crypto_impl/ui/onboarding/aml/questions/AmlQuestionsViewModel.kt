/*
 * Runs a questionnaire that shows one question at a time. State holds every question with its
 * selection, plus the one on screen. goBack and answer move along each entry's previousQuestion
 * and nextQuestion links through showQuestion, which logs a screen event and then updates the
 * counter and the current question. When no neighbour exists, a navigation event is emitted
 * instead. Going back gives Back, and answering gives ToSummary with the collected answers copied
 * into the step.
 */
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
import analytics.tracking.AnalyticsTracker
import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import com.renterio.crypto.domain.models.AmlNetIncome
import com.renterio.crypto.domain.models.AmlNetWorth
import com.renterio.crypto.domain.models.CryptoAmlAnswers

internal class AmlQuestionsViewModel(
  private val onboardingId: String,
  private val step: CryptoAmlQuestionsStep,
  private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
  /**
   * Starts from the State defaults: the first question is FUNDS_ORIGIN and nothing is selected.
   */
  val state: MutableStateFlow<State> = MutableStateFlow(State())

  /**
   * Replay is zero by default, so a collector receives only the events emitted after it
   * subscribes.
   */
  val navigationEvents: MutableSharedFlow<AmlQuestionsEvent> = MutableSharedFlow()

  /**
   * The when covers every enum entry as an expression, so adding a question entry won't compile
   * until it gets a page here.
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
   * Returns null when the question has no selection yet or is missing from the list.
   */
  fun getAnswer(question: AmlQuestionEntry): AmlAnswer? =
    state.value.questions.find { questionListItem ->
      questionListItem.question == question
    }?.selection

  /**
   * Shows the previous question if the current one has one; otherwise it leaves the flow with
   * Back.
   */
  fun goBack() {
    state.value.current.previousQuestion?.let { showQuestion(it) }
      ?: navigationEvents.emitInScope(viewModelScope, AmlQuestionsEvent.Navigation.Back)
  }

  /**
   * Keeps the answer to the question shown and moves on to the next one; after the last, the
   * answers go to the summary with the step.
   */
  fun answer(answer: AmlAnswer) {
    // Captured before the update so the selection is stored on the question that was on screen
    // when answer was called.
    val question = state.value.current
    state.update { previousState ->
      previousState.copy(questions = previousState.questions.map { item ->
        if (item.question == question) item.copy(selection = answer) else item
      })
    }
    // getAnswer reads the state just updated above, so the last answer is included. A stored
    // selection of the wrong type for its field becomes null through as?.
    question.nextQuestion?.let { showQuestion(it) } ?: navigationEvents.emitInScope(
      viewModelScope,
      AmlQuestionsEvent.Navigation.ToSummary(
        onboardingId,
        step.copy(
          answers = CryptoAmlAnswers(
            fundsOrigin = getAnswer(AmlQuestionEntry.FUNDS_ORIGIN) as? AmlFundsOrigin,
            employmentStatus = getAnswer(AmlQuestionEntry.EMPLOYMENT_STATUS) as? AmlEmploymentStatus,
            netIncome = getAnswer(AmlQuestionEntry.NET_INCOME) as? AmlNetIncome,
            netWorth = getAnswer(AmlQuestionEntry.NET_WORTH) as? AmlNetWorth,
            investmentAppetite = getAnswer(AmlQuestionEntry.INVESTMENT_APPETITE) as? AmlInvestmentAppetite,
          )
        )
      )
    )
  }

  fun showQuestion(current: AmlQuestionEntry) {
    val current_page =  pageFor(current)
    // Logs a screen event for this question's page before the state changes.
    analyticsUseCase.trackProperties(
      CryptoAnalytics.Event.CRYPTO_SCREEN,
      listOf(current_page),
      ALL_EXCEPT_MIXPANEL_AND_FIREBASE
    )
    // Only the counter's current moves, taken from the question's pageNumber; total keeps its
    // default.
    state.update { previousState ->
      previousState.copy(
        counter = previousState.counter.copy(current = current.pageNumber),
        current = current
      )
    }
  }
}
