/*
 * Reacts to the results delivered to CancellationConfirmFeedbackFragment, with caseIndex deciding
 * how each result is read: a dismiss event, a confirmation event, a question type, a trigger with
 * no payload, or a close-account effect. The UI cases navigate up, switch the confirm button's
 * state or fill the title. Case 3 starts closing the account through the fragment's close-account
 * view model, and case 4 runs its logout actions. A later AccountClosedSuccess effect sends the
 * selected cancellation reason and the typed feedback to the survey use case. A LogOut effect
 * leaves through a deep link.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.navigation.api.QuareNorViewModel
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.AppStrings
import com.renterio.rest.interactor.invoke
import com.renterio.toast.showErrorSnackBar
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.youraccount_impl.entities.CancellationReason
import com.renterio.youraccount_impl.usecase.CancellationSurveyUseCase
import com.renterio.youraccount_impl.view.model.CancellationQuestionType
import com.renterio.youraccount_impl.view.model.CloseAccountActionsView
import com.renterio.youraccount_impl.view.viewmodels.CancellationFeedbackCallbacks
import com.renterio.youraccount_impl.view.viewmodels.CloseAccountCallbacks
import com.renterio.youraccount_impl.view.viewmodels.ConfirmationEvent
import com.renterio.youraccount_impl.view.viewmodels.SimpleEvent
import kotlin.NoWhenBranchMatchedException
import org.koin.android.ext.android.inject

// caseIndex selects which observer of the fragment this instance runs
class CancellationConfirmFeedbackEventHandler(private val fragment: CancellationConfirmFeedbackFragment, private val caseIndex: Int) : Function1<Any, Unit> {
    /**
     * Each case casts result to its own type, so a value of the wrong type for this instance's
     * caseIndex throws ClassCastException.
     */
    override fun invoke(result: Any) {
        when (caseIndex) {
            0 -> {
                // Only Dismissed is handled, and any other SimpleEvent throws
                // NoWhenBranchMatchedException.
                when (result as SimpleEvent) {
                    SimpleEvent.Dismissed -> {
                        fragment.findNavController().navigateUp()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> when (result as ConfirmationEvent) {
                ConfirmationEvent.Cancelled -> fragment.binding.confirmButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                ConfirmationEvent.Confirmed -> fragment.binding.confirmButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                else -> throw NoWhenBranchMatchedException()
            }
            2 -> {
                // The question's title resource is resolved first and passed as the format
                // argument of the confirm-title template.
                val type = result as CancellationQuestionType
                fragment.binding.titleText.text = fragment.getString(
                    AppStrings.cancellationConfirmTitleKey,
                    fragment.getString(
                        type.title
                    )
                )
                Unit
            }
            3 -> {
                // Case 3 ignores result and runs the close-account use case in that view model's
                // scope, with CloseAccountCallbacks(value, 1) receiving its outcome.
                val value = fragment.closeAccountViewModel
                value.closeAccountUseCase(value.viewModelScope, onResult = CloseAccountCallbacks(value, 1))
            }
            // Case 4 also ignores result.
            4 -> fragment.closeAccountViewModel.logoutActions()
            else -> {
                // Every caseIndex above 4 lands here, and effects with no branch of their own do
                // nothing.
                when (val effect = result as CloseAccountActionsView.Effect) {
                    is CloseAccountActionsView.Effect.AccountClosedError -> {
                        // Handle error state or display error message
                        val errorMessage = effect.errorMessage ?: fragment.getString(AppStrings.closeAccount_snackBar)
                        // The button goes back to CTA view before the snackbar, which is anchored
                        // to that same button.
                        fragment.binding.confirmButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                        fragment.showErrorSnackBar(errorMessage, fragment.binding.confirmButton, 0)
                    }
                    CloseAccountActionsView.Effect.AccountClosedSuccess -> {
                        // Account closed: submit the selected cancellation reason
                        val model = fragment.viewModel
                        // With no question selected the survey is skipped, because the reason
                        // needs the question's id.
                        val type = model.questionSelected.value
                        if (type != null) {
                            model.cancellationSurveyUseCase(
                                CancellationSurveyUseCase.Params(CancellationReason(type.id, model.feedback)),
                                model.viewModelScope,
                                onResult = CancellationFeedbackCallbacks(model, 1)
                            )
                        }
                    }
                    CloseAccountActionsView.Effect.LogOut -> {
                        // QuareNorViewModel is resolved from Koin only when logging out.
                        val quareNor: QuareNorViewModel by fragment.inject()
                        fragment.findNavController().navigateToDeepLinkWithDefaults(
                            quareNor
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
