/*
 * Defines the one-off messages the added-pensions screen sends from its view model: effects that
 * ask the UI to navigate or open a pension editor, and errors that carry either raw text or a
 * string resource id.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import androidx.annotation.StringRes
import app.resources2.StringResourceIds2
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.domain.models.PensionDetail

sealed class AddedPensionsEvent {
    sealed class AddedPensionsEffect : AddedPensionsEvent() {
        data class AddNewPension(val providers: List<String>) : AddedPensionsEffect()
        data class NextStep(val onBoardingId: String, val step: OnBoardingStep) : AddedPensionsEffect()
        data class LegalStuffTransferIn(val onBoardingId: String, val step: OnBoardingStep, val addedPensions: List<PensionDetail>) : AddedPensionsEffect()
        data class UpdatePension(val pensionView: PensionView, val providers: List<String>) : AddedPensionsEffect()
    }

    sealed class ErrorEvent : AddedPensionsEvent() {
        data class MessageError(val message: String? = null) : ErrorEvent()
        /**
         * The resource id is fixed per subclass, so each resource error is a singleton object.
         */
        sealed class ResourceError(@StringRes val code: Int) : ErrorEvent() {
            object EmptyPensionListError : ResourceError(StringResourceIds2.sippOnBoardingPastPensions_emptyPensionListError)
        }
    }
}
