/*
 * Holds state for a cancellation feedback survey: a feature-config use case taken from Koin,
 * one-shot event holders for feedback, navigation and the question list, and a MutableLiveData for
 * the selected CancellationQuestionType.
 */
package com.renterio.youraccount_impl.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.youraccount_impl.view.model.CancellationQuestionType
import livedata.UnicastLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CancellationSurveyUserFeedbackViewModel : ViewModel(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, since the class is a KoinComponent with no
     * constructor arguments.
     */
    private val featureConfig by inject<GetFeaturesUseCase>()

    private val _feedbackEvents: UnicastLiveData<AccountCreatedConfirmationViewModel> = UnicastLiveData()
    private val _navigationEvents: UnicastLiveData<CardTransactionUseCase> = UnicastLiveData()
    private val _questions: UnicastLiveData<List<CancellationQuestionType>> = UnicastLiveData()
    /**
     * MutableLiveData keeps the latest selection for any observer that attaches later.
     */
    private val _selectedQuestion: MutableLiveData<CancellationQuestionType> = MutableLiveData()
}
