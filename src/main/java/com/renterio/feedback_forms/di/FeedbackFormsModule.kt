package com.renterio.feedback_forms.di

import app.payments2.PaymentSubmitter
import com.renterio.feedback_forms.data.ExtraFeedbackRemoteDataSourceImpl
import com.renterio.feedback_forms.ui.ExtraFeedbackViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The feedback form's extra feedback, as the start's definition table makes it
 * (app/di/definitions2/DefinitionFactory.kt kinds 17 and 18): the remote side that sends the
 * answer, and the form's view model with the form's id as its first parameter. The feedback forms'
 * API (kind 15) is manageSubscriptionModule's.
 */
val feedbackFormsModule = module {
    factory<PaymentSubmitter> { ExtraFeedbackRemoteDataSourceImpl(get()) }
    viewModel { (feedbackId: String) -> ExtraFeedbackViewModel(feedbackId, get(), get(), get()) }
}
