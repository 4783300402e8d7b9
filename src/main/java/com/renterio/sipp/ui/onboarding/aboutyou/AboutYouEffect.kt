/*
 * Defines the one-off effects the About You onboarding screen can emit, split into navigation
 * requests and errors. Navigation effects carry what the next screen needs: the onboarding id with
 * the step to show, or option resource lists with the current selection. Error effects are a
 * free-text message, a single field error, or a list of field errors reported together. Each field
 * error pairs a title and an item string resource, and fromError picks one from a
 * PensionLoadState.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import androidx.annotation.StringRes
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.domain.models.SippAboutYouStep
import com.renterio.sipp.domain.models.TitleOption
import pension.detail.PensionLoadState
import app.resources2.AppStrings

sealed class AboutYouEffect {
    sealed class AboutYouNavigation : AboutYouEffect() {
        object Back : AboutYouNavigation()

        object Finish : AboutYouNavigation()

        data class BeneficiarySplitter(
            val onBoardingId: String,
            val onBoardingStep: SippAboutYouStep,
        ) : AboutYouNavigation()

        /**
         * The options are kept as a List<Int>, while the matching direction takes an IntArray. The
         * current status may be null here.
         */
        data class ChooseEmploymentStatus(
            val employmentOptions: List<Int>,
            val currentEmploymentStatus: EmploymentTypeView?,
        ) : AboutYouNavigation()

        data class UserTitle(
            val titleOptions: List<Int>,
            val selectedTitle: TitleOption,
        ) : AboutYouNavigation()

        data class NextStep(
            val onBoardingId: String,
            val onBoardingStep: OnBoardingStep,
        ) : AboutYouNavigation()

        data class AddBeneficiary(val beneficiaryRelationshipTypes: List<Int>) :
            AboutYouNavigation()
    }

    sealed class AboutYouError : AboutYouEffect() {
        /**
         * Holds several field errors so they can be reported in one effect instead of one effect
         * per failing field.
         */
        data class AggregatedValidationError(val errors: List<FieldError>) : AboutYouError()

        /**
         * The message defaults to null, so MessageError() can be sent without any text.
         */
        data class MessageError(val message: String? = null) : AboutYouError()

        /**
         * Every subclass is a singleton object, so errors of the same kind compare equal and their
         * title and item resources are fixed per kind.
         */
        sealed class FieldError(
            @StringRes val titleRes: Int,
            @StringRes val itemRes: Int,
        ) : AboutYouError() {
            companion object {
                // Maps a validation failure to the field error shown on screen
                fun fromError(error: PensionLoadState) = when (error) {
                    PensionLoadState.Failed -> TitleSelectionError
                    PensionLoadState.Loading -> BeneficiariesEmptyError
                    PensionLoadState.Empty -> EmploymentStatusError
                    PensionLoadState.Loaded -> NinEmptyError
                }
            }

            object TitleSelectionError : FieldError(
                AppStrings.sippOnBoardingAboutYou_errorTitleSelection,
                AppStrings.sippOnBoardingAboutYou_errorTitleSelectionItem,
            )

            object EmploymentStatusError : FieldError(
                AppStrings.sippOnBoardingAboutYou_errorEmploymentStatusSelection,
                AppStrings.sippOnBoardingAboutYou_errorEmploymentStatusSelectionItem,
            )

            object BeneficiariesEmptyError : FieldError(
                AppStrings.sippOnBoardingAboutYou_errorBeneficiariesEmpty,
                AppStrings.sippOnBoardingAboutYou_errorBeneficiariesEmptyItem,
            )

            object NinEmptyError : FieldError(
                AppStrings.sippOnBoardingAboutYou_errorNinEmpty,
                AppStrings.sippOnBoardingAboutYou_errorNinEmptyItem,
            )
        }
    }
}
