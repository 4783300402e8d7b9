package com.renterio.sipp.ui.onboarding.chooseemploymentstatus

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
import com.renterio.sipp.databinding.FragmentSippOnBoardingEmploymentStatusBinding
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusEvent.Navigation.BACK
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusEvent.Navigation.CONTINUE
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class ChooseEmploymentStatusFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_employment_status) {
  private val args by navArgs<ChooseEmploymentStatusFragmentArgs>()

  private val viewBinding by viewBinding(FragmentSippOnBoardingEmploymentStatusBinding::bind)
  /**
   * The argument is read only when the ViewModel is first created.
   */
  private val viewModel by viewModel<ChooseEmploymentStatusViewModel> { parametersOf(args.selectedEmploymentStatus) }
  private val adapter by lazy { EmploymentStatusAdapter() }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(viewBinding) {
      employmentStatusesList.adapter = adapter
      toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
      continueButton.setOnClickListener { viewModel.onContinueClick() }
    }

    // Collect only while the view lifecycle is at least STARTED
    val stateOwner = viewLifecycleOwner
    stateOwner.lifecycleScope.launch {
      stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect { state ->
          adapter.submitList(state.options) {
            // The listener is replaced only after this list has been applied, so each click goes
            // to the onStatusSelected of the state that list came from. Because the match is by
            // identity, a click on an item no longer in currentList, or on one that is not
            // Selectable, passes null.
            adapter.setOnItemClickListener { view, item ->
              state.onStatusSelected(adapter.currentList.firstOrNull { it is EmploymentStatusView.Selectable && it === item } as? EmploymentStatusView.Selectable)
            }
          }
        }
      }
    }

    val eventsOwner = viewLifecycleOwner
    eventsOwner.lifecycleScope.launch {
      eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { action ->
          when (action) {
            BACK -> findNavController().navigateUp()
            is CONTINUE -> {
              // The result is set before navigating up, and its keys must match those the
              // receiving fragment listens for, or the choice is lost.
              parentFragmentManager.setFragmentResult(
                "employment_status_result_key",
                bundleOf("employment_status_key" to action.employmentTypeView)
              )
              findNavController().navigateUp()
            }
          }
        }
      }
    }
  }
}
