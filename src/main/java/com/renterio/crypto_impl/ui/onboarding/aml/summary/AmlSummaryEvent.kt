/*
 * Defines the one-off events the AML summary view model sends to its screen. Navigation outcomes
 * sit in nested sealed groups so a receiver can match a whole group, and the answer picker request
 * carries its question.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto_impl.ui.onboarding.aml.models.AmlQuestionEntry
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions

sealed interface AmlSummaryEvent {
    sealed interface NextStepEvent : AmlSummaryEvent {
        data class ToNextStep(val instructions: RouterInstructions) : NextStepEvent
    }

    sealed interface NavigationEvent : AmlSummaryEvent {
        object Exit : NavigationEvent
    }

    data class ShowAnswerPicker(val question: AmlQuestionEntry) : AmlSummaryEvent

    object Dismiss : AmlSummaryEvent
}
