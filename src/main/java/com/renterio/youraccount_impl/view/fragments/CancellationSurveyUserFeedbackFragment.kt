/*
 * Shows the cancellation survey questions inside a horizontal scroll view and moves to the next
 * screen when the view model says so. The setQuestions extension renders the view model's question
 * list into a container held as the scroll view's first child. The container's selection and
 * info-link callbacks go back to the view model. A selected question enables the continue button,
 * and pressing it lets the view model emit a navigation event. The fragment then navigates with a
 * shared element taken from the activity's flowView pager, and loading starts by running
 * featureConfig with a QuestionListHandler.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.resourceids.LayoutIds
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.toolbar.UiHelper
import app.ui.util.CustomTabsLauncher
import com.renterio.platform.view.BaseFragment
import com.renterio.rest.interactor.execute
import com.renterio.youraccount_impl.R
import com.renterio.app.databinding.FragmentCancellationSurveyUserFeedbackBinding
import com.renterio.youraccount_impl.view.model.CancellationQuestionType
import com.renterio.youraccount_impl.view.viewmodels.CancellationSurveyUserFeedbackViewModel
import com.renterio.youraccount_impl.view.viewmodels.FeedbackEvent
import com.renterio.youraccount_impl.view.viewmodels.QuestionListHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CancellationSurveyUserFeedbackFragment :
    BaseFragment(LayoutIds.fragment_cancellation_survey_user_feedback) {

    private val viewModel: CancellationSurveyUserFeedbackViewModel by viewModel()
    private val binding: FragmentCancellationSurveyUserFeedbackBinding by viewBinding(
        FragmentCancellationSurveyUserFeedbackBinding::bind
    )
    private val surveyTracker: CustomTabsLauncher by inject { parametersOf(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback {
            RegularNavigation.navigateBack(this@CancellationSurveyUserFeedbackFragment)
        }
        UiHelper.attachToolbar(binding.toolbar, binding.questionsScrollView)
        initViewModelCallbacks()
        initViews()
    }

    private fun initViews() {
        binding.continueButton.setOnClickListener {
            viewModel.onNextButtonClicked()
        }

        binding.toolbar.setNavigationOnClickListener {
            RegularNavigation.navigateBack(this)
        }
    }

    private fun initViewModelCallbacks() {
        viewModel.feedbackEvents.observe(viewLifecycleOwner) {
            when (it) {
                is FeedbackEvent.SelectedEvent -> {
                    // Marks the question with the given id, together with its indicator, as
                    // selected in the container.
                    container.setQuestionWithIndicatorSelected(it.questionId)
                }
                is FeedbackEvent.InfoLinkEvent -> {
                    surveyTracker.openUrl(it.url)
                }
            }
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                HasNavigationEvent -> {
                    SharedElementTransition.configure(this)
                    // If the view is already gone or no shared element can be found, the observer
                    // returns without navigating, so that event is dropped.
                    Navigation.findNavController(view ?: return@observe).navigate(
                        CancellationSurveyUserFeedbackFragmentDirections.actionCanellationSurveyUseFeedbackFragmentToCancellationSurveyAddFeedbackFragment(),
                        FragmentNavigatorExtras(*prepareNavigationItems() ?: return@observe)
                    )
                }
                HasNoNavigationEvent -> {
                    SharedElementTransition.configure(this)
                    val navigationExtras = FragmentNavigatorExtras(*prepareNavigationItems() ?: return@observe)
                    findNavController().navigate(CancellationSurveyUserFeedbackFragmentDirections.actionCanellationSurveyUseFeedbackFragmentToCancellationStatusFragment2(), navigationExtras)
                }
            }
        }

        handleQuestions()

        viewModel.selectedQuestion.observe(viewLifecycleOwner) {
            // Continue stays disabled while no question is selected, that is, while the value is
            // null.
            binding.continueButton.isEnabled = it != null
        }

        // Loads the feature configuration and builds the question list from all question types
        val questionTypes = CancellationQuestionType.values().asList()
        viewModel.featureConfig.execute(
            viewModel.viewModelScope,
            onSuccess = QuestionListHandler(questionTypes, viewModel, 0)
        )
    }

    private fun handleQuestions() {
        viewModel.questions.observe(viewLifecycleOwner) {
            // A null list is ignored, so the container keeps whatever questions it already shows.
            it ?: return@observe
            container.onQuestionSelected = viewModel::onQuestionSelected
            container.onQuestionInfoLinkClicked = viewModel::onQuestionInfoLinkClicked
            container.setQuestions(it, binding.questionsScrollView)
        }
    }

    private val container: UserFeedbackSurveyContainer
        /**
         * Expects the scroll view's child at index 0 to be a UserFeedbackSurveyContainer; any
         * other child type makes the cast throw.
         */
        private get() = binding.questionsScrollView.getChildAt(0) as UserFeedbackSurveyContainer

    /**
     * Looks up flowView in the host activity, takes the pager's first child and finds surveyLayout
     * inside it, then pairs that view with the feedback transition name. Returns null if there is
     * no activity, pager or surveyLayout, and first() requires the pager to have at least one
     * child.
     */
    private fun prepareNavigationItems(): Array<Pair<View, String>>? {
        return activity?.findViewById<ViewPager2>(R.id.flowView)?.children?.first()?.findViewById<View>(
            R.id.surveyLayout
        )?.let {
            arrayOf(Pair(it, NavigationConstants.CANCELLATION_SURVEY_FEEDBACK_TRANSITION))
        }
    }
}

internal fun UserFeedbackSurveyContainer.setQuestions(
    questions: List<SurveyQuestionUiModel>,
    scrollView: HorizontalScrollView
) {

    // Clearing first means each new question list replaces the previous views instead of being
    // appended to them.
    removeAllViews()

    // Each question gets its view from a new UserFeedbackQuestionViewCreator and is added at full
    // width with wrapping height.
    questions
        .map { UserFeedbackQuestionViewCreator(context).createQuestionView(it) }
        .forEach { this.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // The scroll reset runs once per added view, so an empty question list leaves the
            // scroll position unchanged.
            scrollView.scrollY = 0
        }
}
