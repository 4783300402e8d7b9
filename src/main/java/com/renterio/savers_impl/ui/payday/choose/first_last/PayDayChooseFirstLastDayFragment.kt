/*
 * Shows a list of pay days from the view model, lets the user pick one, and hands the pick back to
 * the previous screen as a fragment result. Rows come from daysLiveData, and occurrenceLiveData
 * updates the adapter already in place. Actions and effects are routed through view model streams,
 * so the done button and the back press only emit and the observers below do the navigation and
 * error display.
 */
package com.renterio.savers_impl.ui.payday.choose.first_last

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.resources.ids.LayoutIds
import app.resources2.StringResourceIds2
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentPaydayFirstLastDayBinding
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.toast.SnackBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class PayDayChooseFirstLastDayFragment :
    BaseFragment(LayoutIds.fragment_payday_first_last_day) {

    private val binding : FragmentPaydayFirstLastDayBinding by viewBinding(
        FragmentPaydayFirstLastDayBinding::bind
    )

    private val viewModel: PayDayFirstLastViewModel by viewModel {
        // The arguments are read under the key "ARGS". The safe cast passes null to the view model
        // when that entry is missing or has another type.
        parametersOf(arguments?.get("ARGS") as? PayDayFirstLastNavigationDetails)
    }

    //region Lifecycle
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission builds a new adapter and seeds it from viewModel.selectedDay, so an
        // earlier pick stays checked after the rows are rebuilt.
        viewModel.daysLiveData.observe(viewLifecycleOwner) {
            // The day picked is kept by the view model and checked on the adapter's rows.
            binding.recyclerView.adapter = PayDayDaysAdapter(it) { day ->
                viewModel.selectedDay = day
                (binding.recyclerView.adapter as? PayDayDaysAdapter)?.apply {
                    selectedDay = day
                    notifyDataSetChanged()
                }
            }.apply { selectedDay = viewModel.selectedDay }
        }
        viewModel.occurrenceLiveData.observe(viewLifecycleOwner) {
            (binding.recyclerView.adapter as? PayDayDaysAdapter)?.apply {
                this.occurrence = it
                this.notifyDataSetChanged()
            }
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PayDayFirstLastAction.CloseAction -> findNavController().navigateUp()
                is PayDayFirstLastAction.ChooseDayAction -> {
                    // The screen receiving this must listen on the same request key and read the
                    // same bundle key. The result is set before navigateUp so it is ready when
                    // that screen resumes.
                    setFragmentResult(
                        "REQ_PAYDAYS_NAVIGATION_DETAILS",
                        bundleOf("PAYDAYS_NAVIGATION_DETAILS" to action.navigationDetails)
                    )
                    findNavController().navigateUp()
                }
            }
        }
        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is PayDayFirstLastEffect.DismissEffect -> {
                    val stringResKey = StringResourceIds2.pleaseSelectAPayDayKey
                    val stringFromId = getString(stringResKey)
                    // The error snackbar is placed against the done button.
                    SnackBarUtils.showErrorWithOffset(this, stringFromId, binding.doneButton, 4)
                }
            }
        }

        binding.doneButton.setOnClickListener {
            viewModel.apply {
                // UNDEFINED stands for no pick, so pressing done shows an error instead of
                // returning.
                if (selectedDay == PayDaysSavingDay.UNDEFINED) {
                    effects.emit(PayDayFirstLastEffect.DismissEffect)
                } else {
                    // Only the day changes. Occurrence and amount are copied from the incoming
                    // details, and frequency and specificMonthDay take their defaults.
                    actions.emit(
                        PayDayFirstLastAction.ChooseDayAction(
                            PayDayFirstLastNavigationDetails(
                                selectedDay,
                                navigationDetails.occurrence,
                                payDayAmount = navigationDetails.payDayAmount
                            )
                        )
                    )
                }

            }
        }

        // Back press goes through CloseAction, so all navigation stays in the actions observer.
        addBackPressedCallback {
            viewModel.actions.emit(PayDayFirstLastAction.CloseAction)
        }

    }
    //endregion

    companion object
}
