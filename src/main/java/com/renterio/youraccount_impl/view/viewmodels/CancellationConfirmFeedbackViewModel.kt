/*
 * Holds the one-shot event streams and the typed feedback text for the cancellation feedback
 * confirmation screen of one question type, with the survey use case injected through Koin.
 */
package com.renterio.youraccount_impl.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.youraccount_impl.usecase.CancellationSurveyUseCase
import com.renterio.youraccount_impl.view.model.CancellationQuestionType
import livedata.UnicastLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CancellationConfirmFeedbackViewModel(val question: CancellationQuestionType) : ViewModel(), KoinComponent {

	val navigationEvents = UnicastLiveData<SimpleEvent>()
	val errorEvents = UnicastLiveData<ConfirmationEvent>()
	val closeEvents = UnicastLiveData<Unit>()
	val questionSelected = UnicastLiveData<CancellationQuestionType>()

	/**
	 * Public and mutable, so the answer text can be updated in place from outside the view model.
	 */
	var feedback = ""

	val submitEvents = UnicastLiveData<Unit>()
	/**
	 * Resolved lazily from Koin on first access, not when the view model is constructed.
	 */
	private val useCase by inject<CancellationSurveyUseCase>()
}
