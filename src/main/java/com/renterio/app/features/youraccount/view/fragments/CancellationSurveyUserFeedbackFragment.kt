/*
 * Shows a cancellation survey as a list of question options and passes selections, info-link taps,
 * continue and back presses to the view model. It then reacts to what the view model emits. Four
 * view model streams (navigation, view status, question list and selected question) are observed
 * against the view lifecycle before initialize() is called. The enter transition is held from
 * onCreate until the question list is bound. Navigation results either pop the back stack, open
 * the confirm-feedback screen with the chosen question, or open a URL in a browser tab.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.view.View

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.renterio.app.R
import com.renterio.app.databinding.FragmentCancellationSurveyUserFeedbackBinding
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.youraccount.view.model.CancellationQuestionType
import com.renterio.app.features.youraccount.view.viewmodels.CancellationSurveyNavigation
import com.renterio.app.features.youraccount.view.viewmodels.CancellationSurveyUserFeedbackViewModel
import com.renterio.app.features.youraccount.view.viewmodels.CancellationSurveyViewStatus
import com.renterio.app.features.youraccount.view.views.viewpager.CancellationQuestionsAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.ui.utils.showPlumSnackBarErrorToast

class CancellationSurveyUserFeedbackFragment : BaseFragment(R.layout.fragment_cancellation_survey_user_feedback) {

    private val viewModel: CancellationSurveyUserFeedbackViewModel by viewModel()

    private val binding: FragmentCancellationSurveyUserFeedbackBinding by viewBinding(
        FragmentCancellationSurveyUserFeedbackBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transition stays held until handleQuestions calls startPostponedEnterTransition, so
        // it depends on the question list being emitted at least once.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back and the toolbar's navigation icon both call onBackClicked, so the view model
        // decides in one place whether and where to go back.
        initializeBackPressCallback {
            viewModel.onBackClicked()
        }
        initializeScrollListener()
        initializeViewModels()
        initializeListeners()
    }

    private fun initializeViewModels() {
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }
        viewModel.viewStatus.observe(viewLifecycleOwner) { viewStatus ->
            handleViewStatus(viewStatus)
        }
        viewModel.questionsListLiveData.observe(viewLifecycleOwner) { questions ->
            handleQuestions(questions)
        }
        viewModel.selectedQuestionLiveData.observe(viewLifecycleOwner) { selectedQuestion ->
            selectQuestion(selectedQuestion)
        }
        viewModel.initialize()
    }

    private fun handleQuestions(questions: List<CancellationQuestionType>) {
        // Each list emission builds a fresh layout manager and adapter, and the selection reaches
        // that adapter only through selectQuestion.
        binding.rvQuestions.run {
            layoutManager = getSmoothVerticalLayoutManager(context)
            adapter = CancellationQuestionsAdapter(
                questions,
                viewModel::onQuestionSelected,
                viewModel::onQuestionInfoLinkClicked
            )
        }
        startPostponedEnterTransition()
    }

    /**
     * The as? cast gives null while no adapter is set, so a selection emitted before the first
     * question list is dropped rather than crashing.
     */
    private fun selectQuestion(question: CancellationQuestionType) {
        (binding.rvQuestions.adapter as? CancellationQuestionsAdapter)?.setSelectedQuestion(
            question
        )
    }

    private fun initializeScrollListener() {
        binding.run {
            setupShadowOnToolbarOnScroll(toolbar, nsvSurveyQuestions)
        }
    }

    private fun initializeListeners() {
        binding.run {
            pmbContinue.setOnClickListener {
                viewModel.onContinueClicked()
            }
            toolbar.setNavigationOnClickListener {
                viewModel.onBackClicked()
            }
        }
    }

    /**
     * Reports false to BaseFragment, so this screen is not treated as eligible for locking.
     */
    override fun isScreenEligibleForLock(): Boolean = false

    private fun handleViewStatus(viewStatus: CancellationSurveyViewStatus) {
        // Only the missing-selection error is handled, presumably raised when continue is pressed
        // with nothing chosen.
        when (viewStatus) {
            CancellationSurveyViewStatus.ShowNoSelectionErrorSnackBar -> {
                showNoSelectionErrorSnackBar()
            }
        }
    }

    private fun showNoSelectionErrorSnackBar() {
        // The snackbar is anchored to the continue button, so it appears above it instead of
        // covering it.
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.cancellationSurveyNoSelectionErrorKey),
            binding.pmbContinue
        )
    }

    private fun handleNavigation(navigation: CancellationSurveyNavigation) {
        when (navigation) {
            is CancellationSurveyNavigation.Back -> {
                navigateBack()
            }
            is CancellationSurveyNavigation.CancellationConfirmFeedback -> {
                navigateToCancellationConfirmFeedback(navigation.question)
            }
            is CancellationSurveyNavigation.ShowBrowser -> {
                // Browser links open in a custom tab on the host activity rather than through the
                // nav graph, so the survey stays on the back stack.
                CustomTabsCreator.customTabOpenUrl(requireActivity(), navigation.url)
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The question travels as the single argument of the generated action to the confirm screen.
     */
    private fun navigateToCancellationConfirmFeedback(question: CancellationQuestionType) {
        val action =
            CancellationSurveyUserFeedbackFragmentDirections.fromCancellationSurveyUserFeedbackFragmentToCancellationConfirmFeedbackFragment(
                question
            )
        findNavController().navigate(action)
    }

}
