/*
 * Runs the cancellation survey screen: `initialize` fetches the enabled features, drops the
 * investment question when investments are off, and posts the remaining questions in random order.
 * The view then reports question selections, info-link taps and back or continue presses. Continue
 * reads the last selected question and either navigates to feedback confirmation with it or posts
 * a no-selection error status.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.youraccount.view.model.CancellationQuestionType
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CancellationSurveyUserFeedbackViewModel : ViewModel(), KoinComponent {

    private val getFeaturesUseCase: GetFeaturesUseCase by inject()

    val navigation: SingleLiveEvent<CancellationSurveyNavigation> = SingleLiveEvent()
    val viewStatus: SingleLiveEvent<CancellationSurveyViewStatus> = SingleLiveEvent()
    val questionsListLiveData: SingleLiveEvent<List<CancellationQuestionType>> = SingleLiveEvent()
    /**
     * Holds the latest pick so `onContinueClicked` can read it; it stays null until the first
     * `onQuestionSelected`.
     */
    val selectedQuestionLiveData: MutableLiveData<CancellationQuestionType> = MutableLiveData()

    fun initialize() {
        getFeatures()
    }

    private fun getFeatures() {
        // Starts from every question type, so the failure path shows the full, unfiltered set.
        val list = CancellationQuestionType.values().toMutableList()
        getFeaturesUseCase(viewModelScope) {
            it.onSuccess {
                // The investment question only applies when investments are enabled
                if (!it.contains(Feature.INVESTMENTS)){
                    list.removeAll { it == CancellationQuestionType.INVESTMENT_ISSUES }
                }
                showList(list)
            }.onFailure {
                // A failed feature lookup still shows the survey, including the investment
                // question.
                showList(list)
            }
        }
    }

    private fun showList(shuffledQuestionsList: List<CancellationQuestionType>) {
        // Each call yields a fresh random order of the given questions.
        questionsListLiveData.postValue(shuffledQuestionsList.shuffled())
    }

    fun onQuestionSelected(question: CancellationQuestionType) {
        selectedQuestionLiveData.postValue(question)
    }

    fun onQuestionInfoLinkClicked(url: String) {
        navigation.postValue(CancellationSurveyNavigation.ShowBrowser(url))
    }

    fun onContinueClicked() {
        // Reads the currently held value, so continue works only after a selection has landed in
        // this live data.
        val selectedQuestionType = selectedQuestionLiveData.value
        if (selectedQuestionType != null)
            navigation.postValue(CancellationSurveyNavigation.CancellationConfirmFeedback(selectedQuestionType))
        else {
            viewStatus.postValue(CancellationSurveyViewStatus.ShowNoSelectionErrorSnackBar)
        }
    }

    fun onBackClicked() {
        navigation.postValue(CancellationSurveyNavigation.Back)
    }
}
