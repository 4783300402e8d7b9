/*
 * Observes the cancellation survey screen's streams, one instance per stream selected by i. Branch
 * 0 installs the question list, with click handlers bound to the view model. Branch 1 navigates or
 * opens a link for each CancellationSurveyEvent, and branch 2 shows an error snackbar for
 * validation events. Any other i marks a question as selected in the existing adapter. Every
 * branch casts its argument to the type it expects.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.context
import app.resources2.AppStrings
import app.resources.ColorResources
import layouts.createVerticalLayoutManager
import cancellation.CancellationQuestionAdapter
import com.renterio.toast.SnackBarUtils
import com.renterio.youraccount_impl.view.model.CancellationQuestionType
import com.renterio.youraccount_impl.view.viewmodels.CancellationSurveyEvent
import com.renterio.youraccount_impl.view.viewmodels.SurveyValidationEvent
import ui.resolveColor

class CancellationSurveyCallback internal constructor(private val fragment: CancellationSurveyUserFeedbackFragment, private val i: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(i) {
            0 -> {
                val items = it as List<CancellationQuestionType>
                fragment.binding.recyclerView.run {
                    // A new vertical layout manager and adapter are set each time this branch
                    // runs, replacing any previous list and selection state.
                    layoutManager = createVerticalLayoutManager(context)
                    adapter = CancellationQuestionAdapter(items, QuestionClickHandler(fragment.viewModel), InfoLinkClickHandler(fragment.viewModel))
                }
                // The postponed enter transition resumes only once the list has an adapter to
                // draw.
                fragment.startPostponedEnterTransition()
            }
            1 -> {
                when(val event = it as CancellationSurveyEvent) {
                    is CancellationSurveyEvent.Back -> fragment.findNavController().u()
                    is CancellationSurveyEvent.Forward -> {
                        val question = event.question
                        // The chosen question reaches the confirm screen as a navigation argument,
                        // which CancellationSurveyDirections writes into the Bundle under the key
                        // "question".
                        fragment.findNavController().navigate(
                            CancellationSurveyDirections.FromCancellationSurveyUserFeedbackFragmentToCancellationConfirmFeedbackFragment(question))
                    }
                    is CancellationSurveyEvent.OpenUrl -> {
                        fragment.surveyTracker.launch(event.url, fragment.binding.context.resolveColor(ColorResources.white))
                    }
                }
            }
            2 -> {
                when (it as SurveyValidationEvent) {
                    SurveyValidationEvent.NoSelection -> {
                        val message = fragment.getString(AppStrings.cancellationSurveyNoSelectionErrorKey)
                        SnackBarUtils.showErrorWithOffset(fragment, message, fragment.binding.anchorView, 4)
                    }
                }
            }
            else -> {
                // The safe cast skips the update if no CancellationQuestionAdapter has been set
                // yet, for example when a selection arrives before branch 0 runs;
                // notifyDataSetChanged then rebinds every row so the selection change is redrawn.
                val question = it as CancellationQuestionType
                (fragment.binding.recyclerView.adapter as? CancellationQuestionAdapter)?.run {
                    selectedId = question.id
                    notifyDataSetChanged()
                }
            }
        }
    }
}
