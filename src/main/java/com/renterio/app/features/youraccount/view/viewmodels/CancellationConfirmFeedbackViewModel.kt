/*
 * Drives the cancellation confirm feedback screen: it shows the question it was built with, keeps
 * the user's typed answer, and on confirm shows button loading and asks the view to close the
 * account. After the close succeeds, the answer is sent with the question's id, and a logout is
 * requested whatever the survey outcome.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.youraccount.entities.CancellationReason
import com.renterio.app.features.youraccount.usecase.CancellationSurveysUseCase
import com.renterio.app.features.youraccount.view.model.CancellationQuestionType
import com.renterio.app.utils.empty
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CancellationConfirmFeedbackViewModel(
    private val question: CancellationQuestionType
) : ViewModel(), KoinComponent {

    val navigation = SingleLiveEvent<CancellationConfirmNavigation>()
    val viewStatus = SingleLiveEvent<CancellationConfirmViewStatus>()

    val performCloseAccountLiveData = SingleLiveEvent<Unit>()
    val questionLiveData = SingleLiveEvent<CancellationQuestionType>()
    val performLogoutLiveData = SingleLiveEvent<Unit>()

    private val cancellationSurveysUseCase: CancellationSurveysUseCase by inject()

    /**
     * Starts empty, so a user who never types submits an empty answer.
     */
    private var answer: String = String.empty()

    fun initialize() {
        questionLiveData.postValue(question)
    }

    fun onBackClicked() {
        navigation.postValue(CancellationConfirmNavigation.Back)
    }

    fun onAnswerChanged(answer: String) {
        this.answer = answer
    }

    fun onCloseAccountSuccess() {
        // Reads the question back from questionLiveData; if it holds no value, for example because
        // initialize was never called, no survey is sent and no logout is requested.
        questionLiveData.value?.let {
            cancellationSurveysUseCase.invoke(
                CancellationSurveysUseCase.Params(CancellationReason(it.id, answer)),
                viewModelScope
            ) {
                it.either(::handleSurveyFailure, ::handleSurveySuccess)
            }
        }
    }

    fun onConfirmClicked() {
        viewStatus.postValue(CancellationConfirmViewStatus.ShowButtonLoading)
        performCloseAccountLiveData.postValue(Unit)
    }

    /**
     * A survey failure is not shown to the user; the logout goes ahead just as on success.
     */
    private fun handleSurveyFailure(failure: Failure) {
        performLogoutLiveData.postValue(Unit)
    }

    private fun handleSurveySuccess(any: Any) {
        performLogoutLiveData.postValue(Unit)
    }
}
