/*
 * Defines the events the add-pension screen emits: user actions that carry pension views or
 * provider names, and validation failures. Each ValidationError is a singleton holding a message
 * id and an item id from AppStrings. fromError maps a PensionField to its singleton, and
 * AggregatedValidationError wraps a list of them.
 */
package com.renterio.sipp.ui.onboarding.addpension

import com.renterio.sipp.ui.onboarding.addedpensions.PensionView
import app.resources2.AppStrings
import pension.detail.PensionField

sealed class AddPensionEvent {
    sealed class UserAction : AddPensionEvent() {
        data class OpenPensionFinder(val url: String) : UserAction()
        data class PensionProviders(val pensionProviders: Array<String>) : UserAction()
        data class AddPension(val pension: PensionView) : UserAction()
        /**
         * Carries the old and new views together, so a receiver gets both the entry to replace and
         * its replacement.
         */
        data class UpdatePension(val oldPension: PensionView, val newPension: PensionView) : UserAction()
        data class DeletePension(val pension: PensionView) : UserAction()
    }

    sealed class ValidationFailure : AddPensionEvent() {
        /**
         * Built by showValidationErrors whenever the error list does not have exactly one entry,
         * which includes an empty list.
         */
        data class AggregatedValidationError(val errors: List<ValidationError>): ValidationFailure()
        /**
         * Both ids are taken from AppStrings.
         */
        sealed class ValidationError(
            val messageId: Int,
            val itemId: Int
        ) : ValidationFailure() {
            object EmptyPensionProvider : ValidationError(
                AppStrings.sippOnBoardingAddAPension_errorEmptyPensionProvider,
                AppStrings.sippOnBoardingAddAPension_errorEmptyPensionProviderItem
            )

            object EmptyPolicyNumber : ValidationError(
                AppStrings.sippOnBoardingAddAPension_errorEmptyPolicyNumber,
                AppStrings.sippOnBoardingAddAPension_errorEmptyPolicyNumberItem
            )

            object EmptyEstimatedPensionValue : ValidationError(
                AppStrings.sippOnBoardingAddAPension_errorEmptyEstimatedPensionValue,
                AppStrings.sippOnBoardingAddAPension_errorEmptyEstimatedPensionValueItem
            )
            companion object {
                /**
                 * The when has no else branch and is used as an expression, so it must cover every
                 * PensionField; PensionField therefore has exactly these three cases, and adding
                 * one makes this fail to compile.
                 */
                fun fromError(error: PensionField): ValidationError = when (error) {
                    PensionField.ProviderField -> EmptyPensionProvider
                    PensionField.PolicyNumberField -> EmptyPolicyNumber
                    PensionField.ValueField -> EmptyEstimatedPensionValue
                }
            }
        }
    }
}
