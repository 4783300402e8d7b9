/*
 * Turns view-model effects into UI work for two screens, and mode chooses which. Mode 0 casts to
 * the edit screen's effect and fragment types, and any other mode casts to the resolver's. Edit
 * effects open the frequency sheet or date picker, show error toasts, or navigate, while resolver
 * effects only navigate through the NavController. The casts throw ClassCastException if the mode
 * does not match the fragment and effect actually passed, so each instance must be built with the
 * mode for its own screen.
 */
package com.renterio.regulars_impl.ui.fragments

import android.app.DatePickerDialog
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.regulars_impl.ui.models.RegularsResolverView
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showErrorWithOffset
import ui.regularity.RegularityBottomSheet
import app.regulars.IdResources
import app.resources2.StringResourceIds
import app.ui.util.hideKeyboardInActivity
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

class FragmentEffectHandler(
    val fragment: BaseFragment,
    val mode: Int,
) : (Any) -> Unit {
    override fun invoke(effect: Any) {
        when (mode) {
            0 -> {
                val effect = effect as EditRegularView.Effect
                val fragment = fragment as EditRegularFragment
                when (effect) {
                    // The sheet's selection goes to FrequencySelectedFunction, which is given the
                    // edit view model.
                    EditRegularView.Effect.SelectFrequencyDialog -> RegularityBottomSheet(
                        fragment.requireContext(),
                        FrequencySelectedFunction(fragment.viewModel)
                    ).show()
    
                    is EditRegularView.Effect.Failure -> fragment.showErrorWithOffset(
                        fragment.getString(StringResourceIds.failureSubtitleStatusKey)
                    )
    
                    is EditRegularView.Effect.FailureWithMessage -> fragment.showErrorWithOffset(
                        fragment.getString(effect.errorStringId)
                    )
    
                    is EditRegularView.Effect.NavigateTo -> {
                        // The keyboard is hidden before every navigation branch. If the fragment
                        // is detached and activity is null, the call is skipped and navigation
                        // still goes ahead.
                        fragment.activity?.hideKeyboardInActivity()
                        when (effect) {
                            is EditRegularView.Effect.NavigateTo.GoBack -> fragment.navigateUp()
                            is EditRegularView.Effect.NavigateTo.OpenHelp -> HelpSheetLauncher.show(
                                fragment.requireContext()
                            )
    
                            is EditRegularView.Effect.NavigateTo.SelectCategory -> fragment.findNavController()
                                .navigate(
                                    EditRegularFragmentDirections.ToSelectCategoryFragment(
                                        effect.currentCategory.toCategory()
                                    )
                                )
    
                            is EditRegularView.Effect.NavigateTo.GoBackFromDelete -> {
                                // FragmentResultHandler mode 1 reads this DELETED_REGULAR flag
                                // back and then passes a go-back result on to the resolver.
                                val result = bundleOf("DELETED_REGULAR" to true)
                                fragment.parentFragmentManager.setFragmentResult(
                                    "REQ_DELETED_REGULAR",
                                    result
                                )
                                fragment.navigateUp()
                            }
                        }
                    }
    
                    is EditRegularView.Effect.SelectDate -> {
                        val currentDate = effect.currentSimpleDate
                        // The dialog opens on the state's current date. EditRegularDateSetListener
                        // then stores the pick or rejects dates before today.
                        val dialog = DatePickerDialog(
                            fragment.requireContext(),
                            EditRegularDateSetListener(fragment),
                            currentDate.year,
                            currentDate.month,
                            currentDate.day
                        )
                        dialog.show()
                    }
                }
            }
    
            else -> {
                val effect = effect as RegularsResolverView.Effect
                val fragment = fragment as RegularsDestinationResolver
                when (effect) {
                    // Popping inclusively removes the resolver destination itself along with
                    // anything above it, so the user returns to the screen before the resolver.
                    RegularsResolverView.Effect.Navigation.GoBack -> fragment.findNavController()
                        .popBackStack(IdResources.regularsResolverFragment, true)
    
                    is RegularsResolverView.Effect.Navigation.EditRegular -> fragment.findNavController()
                        .navigate(RegularsDestinationResolverDirections.ToEditRegularFragment(effect.regularId))
    
                    // A null regularId opens the edit screen for creating a new regular.
                    RegularsResolverView.Effect.Navigation.NewRegular -> fragment.findNavController()
                        .navigate(RegularsDestinationResolverDirections.ToEditRegularFragment(null))
    
                    is RegularsResolverView.Effect.Navigation.RegularDetails -> fragment.findNavController()
                        .navigate(RegularsDestinationResolverDirections.ToRegularFragment(effect.regularId))
    
                    // This action carries no arguments, so only its action id is needed.
                    RegularsResolverView.Effect.Navigation.Regulars -> fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(IdResources.to_regularsFragment))
                }
            }
        }
    }
}
