/*
 * Shows a list of title options, marks the one held in the view model's state, and returns the
 * chosen title to the previous screen. onTitleSelected writes a selection into the view model's
 * state flow, and the state collector then marks that position in the adapter and scrolls to it. A
 * Continue event from the view model puts the title into a fragment result and navigates up. Both
 * collectors run only while the view is at least started.
 */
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
import app.binding.onboarding.SippChooseTitleBinding
import com.renterio.sipp.domain.models.TitleOption
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * Title picker. The chosen title is returned to the previous fragment as a fragment result.
 */
class ChooseTitleFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_choose_title) {

  internal val args = navArgs<ChooseTitleFragmentArgs>()

  private val binding by viewBinding(SippChooseTitleBinding::bind)
  /**
   * The delegate is a Lazy, so every use goes through value.
   */
  internal val viewModel = viewModel<ChooseTitleViewModel>(parameters = ChooseTitleAction(0, this) as ParametersDefinition)

  private val adapter by lazy { ChooseTitleAction(1, this)() as TitleOptionAdapter }

  /** A tapped title becomes the one chosen; Continue hands it back. */
  internal fun onTitleSelected(titleOption: TitleOption) {
    // update swaps in a copy atomically, and the collector in onViewCreated redraws from it.
    viewModel.value.state.update { it.copy(selectedTitle = titleOption) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener(ChooseTitleClickListener(0, this))
    binding.chooseButton.setOnClickListener(ChooseTitleClickListener(1, this))
    addBackPressedCallback { ChooseTitleAction(2, this)() }

    UiHelper.setupToolbarScroll(binding.toolbar, binding.titlesList)

    binding.titlesList.adapter = adapter
    // With no animator, the full rebind after each selection redraws without change animations.
    binding.titlesList.itemAnimator = null

    val stateOwner = viewLifecycleOwner
    stateOwner.lifecycleScope.launch {
      // Collection stops when the view falls below started and begins again on the next start, so
      // the current state is redrawn each time.
      stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.value.state.collect {
          // indexOf gives -1 when the selected title is null or not in the list, so no row is
          // marked.
          val selectedIndex = it.titleOptions.indexOf(it.selectedTitle)
          adapter.selectedPosition = selectedIndex
          // submitList with the same list does not rebind rows, so a change in selection alone
          // needs this full refresh.
          adapter.notifyDataSetChanged()
          adapter.submitList(it.titleOptions) { binding.titlesList.scrollToPosition(selectedIndex) }
        }
      }
    }

    val eventsOwner = viewLifecycleOwner
    eventsOwner.lifecycleScope.launch {
      eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.value.events.collect { event ->
          when (event) {
            is ChooseTitleEvent.Action.Continue -> {
              // Hand the chosen title back to the previous fragment and pop.
              val result = bundleOf("user_title_key" to event.titleOption)
              // The result is set before navigating up, so the previous fragment can receive it
              // once it resumes; its listener must use these same two keys.
              parentFragmentManager.setFragmentResult("user_title_result_key", result)
              findNavController().navigateUp()
            }
          }
        }
      }
    }
  }
}
