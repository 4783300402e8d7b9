/*
 * Shows the specific-day picker and routes the done button and back presses through the view
 * model's action stream. The actions observer turns Continue into a navigation result holding the
 * view model's monthDay, followed by NavigateUp, which pops the navigation stack. The view model
 * is created lazily with the "ARGS" details, which arrive as null when absent or of another type.
 */
package com.renterio.savers_impl.ui.payday.choose.specific

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.R
import com.renterio.app.databinding.FragmentPaydaySpecificBinding
import com.renterio.savers_impl.ui.payday.MonthDay
import gx.getKoinScope
import lx.resolveViewModel
import org.koin.core.parameter.parametersOf

class PayDaysChooseSpecificFragment : BaseFragment(R.layout.fragment_payday_specific) {

    /**
     * NONE skips synchronization; the view model is touched only from onViewCreated and its
     * listeners.
     */
    private val viewModel: ChooseSpecificViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            ChooseSpecificViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope()
        ) {
            parametersOf(arguments?.get("ARGS") as? PayDaysChooseSpecificNavigationDetails)
        }
    }


    private val binding: FragmentPaydaySpecificBinding by viewBinding(FragmentPaydaySpecificBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiModel.observe(viewLifecycleOwner) {
            when (it) {
                is ChooseSpecificUiModel.SelectedDay -> Unit
            }
        }
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                // Continue sets the result first and only then sends NavigateUp, so the result is
                // stored before the screen leaves.
                ChooseSpecificAction.Continue -> viewModel.run {
                    setNavigationResult(PayDayNavigationResult.Result(monthDay, null))
                    actions.send(ChooseSpecificAction.NavigateUp)
                }

                ChooseSpecificAction.NavigateUp -> findNavController().navigateUp()
            }
        }
        binding.doneButton.setOnClickListener {
            viewModel.actions.send(ChooseSpecificAction.Continue)
        }
        addBackPressedCallback {
            viewModel.actions.send(ChooseSpecificAction.NavigateUp)
        }
    }

    /**
     * Stores the picked day in the view model, where Continue reads it.
     */
    private fun onDaySelected(selectedMonthDay: MonthDay) {
        viewModel.monthDay = selectedMonthDay
    }

    companion object
}
