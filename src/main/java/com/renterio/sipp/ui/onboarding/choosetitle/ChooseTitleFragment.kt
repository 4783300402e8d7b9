package com.renterio.sipp.ui.onboarding.choosetitle

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.databinding.FragmentSippOnBoardingChooseTitleBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * Title picker. The chosen title is returned to the previous fragment as a fragment result.
 */
class ChooseTitleFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_choose_title) {

  private val args: ChooseTitleFragmentArgs by navArgs()

  private val binding by viewBinding(FragmentSippOnBoardingChooseTitleBinding::bind)
  /**
   * The navigation args are passed to the ViewModel through Koin parameters.
   */
  private val viewModel by viewModel<ChooseTitleViewModel> { parametersOf(args) }

  private val adapter by lazy {
    TitleOptionAdapter { action ->
      when (action) {
        is ChooseTitleEvent.TitleOptionAction.Click -> viewModel.handleAction(
          ChooseTitleAction.OnClick(action.titleOption)
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    binding.chooseButton.setOnClickListener { viewModel.handleAction(ChooseTitleAction.Continue) }
    // Back and toolbar up both leave without setting a result. Only the Continue event returns a
    // title.
    addBackPressedCallback { findNavController().navigateUp() }

    UiHelper.attach(binding.toolbar, binding.titlesList)

    binding.titlesList.adapter = adapter
    binding.titlesList.itemAnimator = null

    val stateOwner = viewLifecycleOwner
    stateOwner.lifecycleScope.launch {
      // Collection stops when the view is stopped and restarts when it starts again. Because it is
      // tied to viewLifecycleOwner, it never outlives the view that binding points to.
      stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect {
          // The scroll runs in the submitList commit callback, so it happens after the diff is
          // applied and the selected row exists in the list.
          adapter.submitList(it.titleOptions) { binding.titlesList.scrollToPosition(it.selectedIndex) }
        }
      }
    }

    val eventsOwner = viewLifecycleOwner
    eventsOwner.lifecycleScope.launch {
      eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { event ->
          when (event) {
            is ChooseTitleEvent.Action.Continue -> {
              // Hand the chosen title back to the previous fragment and pop.
              val result = bundleOf("user_title_key" to event.titleOption)
              // Set the result before navigating up. The keys must match the listener in the
              // previous fragment, or the title is silently dropped.
              parentFragmentManager.setFragmentResult("user_title_result_key", result)
              findNavController().navigateUp()
            }
          }
        }
      }
    }
  }
}
