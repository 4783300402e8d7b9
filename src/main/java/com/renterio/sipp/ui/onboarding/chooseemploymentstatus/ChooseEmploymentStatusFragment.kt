/*
 * Shows a list of employment statuses, highlights the chosen one and hands that choice back to the
 * previous screen. Tapping a status writes it into the view model's state flow. A collector pushes
 * the options and the selected index into the adapter, and a second collector turns view-model
 * events into navigation. Continue posts the status as a fragment result before navigating up.
 */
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
import app.binding.onboarding.SippEmploymentStatusBinding
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusEvent.Action.Back as BACK
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusEvent.Action.Continue as CONTINUE
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import com.renterio.app.platform.lifecycle.viewBinding

class ChooseEmploymentStatusFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_employment_status) {
  internal val args by navArgs<ChooseEmploymentStatusFragmentArgs>()

  private val viewBinding by viewBinding(SippEmploymentStatusBinding::bind)
  internal val viewModel by viewModel<ChooseEmploymentStatusViewModel>(parameters = ChooseEmploymentStatusLambda(this, 0) as ParametersDefinition)
  private val adapter by lazy { ChooseEmploymentStatusLambda(this, 1)() as EmploymentStatusAdapter }

  /** A tapped status becomes the one chosen; Continue hands it back. */
  internal fun onEmploymentStatusSelected(status: EmploymentTypeView) {
    // Updating the shared state flow re-triggers the state collector below, which recomputes the
    // highlighted row from the new selection.
    viewModel.state.update { it.copy(selectedItem = status) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(viewBinding) {
      employmentStatusesList.adapter = adapter
      toolbar.setNavigationOnClickListener(ChooseEmploymentStatusClickListener(this@ChooseEmploymentStatusFragment, 0))
      continueButton.setOnClickListener(ChooseEmploymentStatusClickListener(this@ChooseEmploymentStatusFragment, 1))
    }

    // Collect only while the view lifecycle is at least STARTED
    val stateOwner = viewLifecycleOwner
    // State and events get separate coroutines because collecting a state flow never completes, so
    // a second collect in the same block would never start.
    stateOwner.lifecycleScope.launch {
      stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect { state ->
          adapter.selectedPosition = state.options.indexOf(state.selectedItem)
          adapter.notifyDataSetChanged()
          adapter.submitList(state.options)
        }
      }
    }

    val eventsOwner = viewLifecycleOwner
    eventsOwner.lifecycleScope.launch {
      eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { action ->
          when (action) {
            // BACK is matched by equality with a single object, while CONTINUE is matched by type
            // because it carries the chosen status.
            BACK -> findNavController().navigateUp()
            is CONTINUE -> {
              // Both keys must match the ones the receiving screen listens on. The result is set
              // before navigateUp so it is already posted when that screen returns.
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
