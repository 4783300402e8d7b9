/*
 * Shows the cancellation flow as a pager of pages kept in step with a stories progress container,
 * while the toolbar, the back press and the bottom button forward to CancellationFlowViewModel.
 * The fragment observes the view model's page list, last-page flag, navigation and view status and
 * applies each one to the views. The story container's callbacks report index and last-page
 * changes to the view model. StoryChanged view statuses set the pager's page, and NextStory
 * advances the container. The enter transition stays postponed until the first page list arrives.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCancellationFlowBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.youraccount.view.model.CancellationFlowPage
import com.renterio.app.features.youraccount.view.viewmodels.CancellationFlowNavigation
import com.renterio.app.features.youraccount.view.viewmodels.CancellationFlowViewModel
import com.renterio.app.features.youraccount.view.viewmodels.CancellationFlowViewStatus
import com.renterio.app.features.youraccount.view.views.viewpager.CancellationFlowPagerAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.story.PlumStoriesContainer
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancellationFlowFragment : BaseFragment(R.layout.fragment_cancellation_flow) {

  private val viewModel by viewModel<CancellationFlowViewModel>()
  private val binding: FragmentCancellationFlowBinding by viewBinding(FragmentCancellationFlowBinding::bind)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This postponement is released only in initializeCancellationFlow, so the screen does not
    // animate in before the pager has an adapter. If no page list is ever emitted, the transition
    // stays postponed.
    postponeEnterTransition()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initializeBackPressCallback { viewModel.onBackClicked() }
    initializeViewModels()
    initializeToolbar()
    initializeListeners()
  }

  private fun initializeToolbar() {
    activity?.updateStatusBarAttr(R.attr.cancellationColor)

    binding.ptbToolbar.run {
      setToolbarBackground(null)
      setNavigationOnClickListener { viewModel.onCancelClicked() }
    }
  }

  private fun initializeListeners() {
    binding.tvBottomCta.setOnClickListener { viewModel.onBottomCtaClicked() }
  }

  private fun initializeViewModels() {
    // All four observers are registered before initialize() is called, so values the view model
    // sets while initializing reach these handlers.
    viewModel.cancellationFlowPageListLiveData.observe(viewLifecycleOwner) { initializeCancellationFlow(it) }
    viewModel.isLastPageLiveData.observe(viewLifecycleOwner) { handleIsLastPage(it) }
    viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
    viewModel.viewStatus.observe(viewLifecycleOwner) { handleViewStatus(it) }
    viewModel.initialize()
  }

  private fun handleIsLastPage(isLastPage: Boolean) {
    when {
      isLastPage -> showContinueCta()
      !isLastPage -> showNextCta()
    }
  }

  private fun showContinueCta() {
    binding.tvBottomCta.text = getString(R.string.continueKey)
  }

  private fun showNextCta() {
    binding.tvBottomCta.text = getString(R.string.nextKey)
  }

  /**
   * The story count comes from the same list as the adapter, so story index i matches pager page
   * i. For example, three pages give stories 0 to 2. Each new list replaces the adapter and
   * restarts the container.
   */
  private fun initializeCancellationFlow(cancellationFlowPageList: List<CancellationFlowPage>) =
    with(binding) {
      vpIntro.adapter = CancellationFlowPagerAdapter(cancellationFlowPageList)
      pscStoriesContainer.setNumberOfStories(cancellationFlowPageList.size)
      pscStoriesContainer.setupListener(object : PlumStoriesContainer.Listener {
        // Finishing the last story does nothing here. Leaving the flow goes through the bottom
        // button or navigation instead.
        override fun onFinished() = Unit
        override fun onIsLastPage(isLastPage: Boolean) = viewModel.onIsLastPage(isLastPage)
        override fun onStoryChanged(index: Int) = viewModel.onStoryChanged(index)
      })

      pscStoriesContainer.start()
      startPostponedEnterTransition()
    }

  private fun handleNavigation(navigation: CancellationFlowNavigation) {
    when (navigation) {
      CancellationFlowNavigation.Back -> navigateBack()
      CancellationFlowNavigation.CancellationSurveyUserFeedback -> navigateToCancellationSurveyUserFeedback()
    }
  }

  private fun navigateBack() = findNavController().popBackStack()

  private fun navigateToCancellationSurveyUserFeedback() {
    val directions = CancellationFlowFragmentDirections
        .fromCancellationFlowFragmentToCancellationSurveyUserFeedbackFragment()
    findNavController().navigate(directions)
  }

  private fun handleViewStatus(viewStatus: CancellationFlowViewStatus) {
    when (viewStatus) {
      is CancellationFlowViewStatus.CancelStoriesContainer -> cancelStoriesContainer()
      is CancellationFlowViewStatus.StoryChanged -> binding.vpIntro.setCurrentItem(viewStatus.index, false)
      is CancellationFlowViewStatus.NextStory -> binding.pscStoriesContainer.next()
    }
  }

  private fun cancelStoriesContainer() = binding.pscStoriesContainer.cancelProgress()

  override fun isScreenEligibleForLock(): Boolean = false
}
